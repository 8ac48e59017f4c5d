/*
 * Finds the explore-design views in the given root, stores most of them on the fragment, and
 * attaches debounced click listeners to four of them that all call the fragment's onViewClicked.
 * The constructor does all the binding in one pass. The four clicked views are kept in view1 to
 * view4 so unbind can detach their listeners. unbind nulls the fragment's view fields and releases
 * those four views, and the target field decides whether there is anything left to undo.
 */
package com.privinia.ui.explore_design;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ExploreDesignFragment_ViewBinding implements Unbinder {
  /**
   * view1 to view4 hold the retry, wrong-retry, drawer and search views in that order. Only unbind
   * reads them, to remove the listeners set here.
   */
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  /**
   * Non-null from construction until the first unbind. A null value marks a binding that has
   * already been released.
   */
  private ExploreDesignFragment target;

  public ExploreDesignFragment_ViewBinding(final ExploreDesignFragment target, View source) {
    this.target = target;
    // Each field is assigned from a Utils.findRequiredView call that is nested inside a Utils.castView call. Both calls take
    // the same id and the same field description.
    target.recycler_view_explore_design = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_explore_design, "field 'recycler_view_explore_design'"), R.id.recycler_view_explore_design, "field 'recycler_view_explore_design'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pBar, "field 'progressBar'"), R.id.pBar, "field 'progressBar'", ProgressBar.class);
    target.ll_offline = Utils.castView(Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline'"), R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.ll_smt = Utils.castView(Utils.findRequiredView(source, R.id.ll_smt, "field 'll_smt'"), R.id.ll_smt, "field 'll_smt'", LinearLayout.class);
    // The result of Utils.castView is discarded here, so btn_retry is never assigned on the target. Only
    // the view's click listener is kept.
    View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    view1 = view;
    view.setOnClickListener(new RetryClickListener(target
    ));
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smt_wrong_retry' and method 'onViewClicked'");
    // As with btn_retry, the cast result is dropped, so smt_wrong_retry is reachable only through
    // view2 and its listener.
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smt_wrong_retry'", Button.class);
    view2 = view;
    view.setOnClickListener(new SmtWrongRetryClickListener(target
    ));
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_exp_design, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_exp_design, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycler_parent_module = Utils.castView(Utils.findRequiredView(source, R.id.recycler_parent_module, "field 'recycler_parent_module'"), R.id.recycler_parent_module, "field 'recycler_parent_module'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_drawer, "field 'img_drawer' and method 'onViewClicked'");
    // Unlike the two retry buttons, img_drawer and iv_search are both stored on the fragment and
    // given a listener.
    target.img_drawer = Utils.castView(view, R.id.img_drawer, "field 'img_drawer'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DrawerClickListener(target
    ));
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new SearchClickListener(target
    ));
  }

    @Override
    public void unbind() {
      ExploreDesignFragment target = this.target;
      if (target == null) return;
      // Cleared first so that a second unbind returns at the null check. Without this, a repeat
      // call would call setOnClickListener on view1 after it had been set to null.
      this.target = null;

      target.recycler_view_explore_design = null;
      target.progressBar = null;
      target.ll_offline = null;
      target.ll_smt = null;
      target.swipeRefreshLayout = null;
      target.recycler_parent_module = null;
      target.img_drawer = null;
      target.iv_search = null;

      // Listeners are detached before the references are dropped, so the views stop holding the
      // fragment through their listener objects.
      view1.setOnClickListener(null);
      view1 = null;
      view2.setOnClickListener(null);
      view2 = null;
      view3.setOnClickListener(null);
      view3 = null;
      view4.setOnClickListener(null);
      view4 = null;
    }
}
