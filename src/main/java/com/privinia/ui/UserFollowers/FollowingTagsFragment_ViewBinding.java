/*
 * Connects a fragment's inflated layout to its fields and wires three click handlers. The
 * constructor looks up each view by id in source, checks its type, and assigns it to the matching
 * field on target. Three clickable views (the filter icon and two retry buttons) are also stored
 * here, and each gets its own debouncing listener. All three listeners call target.onViewClicked,
 * so that method must tell them apart by the view it receives. Binding happens only in the
 * constructor; unbind leaves everything in place.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class FollowingTagsFragment_ViewBinding implements Unbinder {
  /**
   * Filled in by the constructor with the views that received click listeners.
   */
  public View imgFilterView;
  public View smtWrongRetryView;
  public View btnRetryView;

  /**
   * findRequiredView and castView throw if an id is missing or has the wrong type. That aborts
   * construction, leaving the fields bound before the failing line set and the later ones unset.
   */
  public FollowingTagsFragment_ViewBinding(FollowingTagsFragment target, View source) {
    target.recycler_view_followings_tags = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_followings_tags, "field 'recycler_view_followings_tags'"), R.id.recycler_view_followings_tags, "field 'recycler_view_followings_tags'", RecyclerView.class);
    target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
    // The description mentions both the field and the handler, so a missing view's error message
    // names both.
    View view = Utils.findRequiredView(source, R.id.img_filter, "field 'img_filter' and method 'onViewClicked'");
    target.img_filter = Utils.castView(view, R.id.img_filter, "field 'img_filter'", ImageView.class);
    imgFilterView = view;
    // The debouncing base class drops a click that comes too soon after the previous one, before
    // it reaches onViewClicked.
    view.setOnClickListener(new ImgFilterClickListener(target));
    target.ll_filter = Utils.castView(Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter'"), R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.text_filter = Utils.castView(Utils.findRequiredView(source, R.id.text_filter, "field 'text_filter'"), R.id.text_filter, "field 'text_filter'", GradientTextView.class);
    // Reusing view is safe because the filter icon's reference is already held in imgFilterView.
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry' and method 'onViewClicked'");
    // Only checks the view's type; the fragment keeps no field for it
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    smtWrongRetryView = view;
    view.setOnClickListener(new WrongRetryClickListener(target));
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    // Only checks the view's type; the fragment keeps no field for it
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    btnRetryView = view;
    // This is the third listener sending clicks to onViewClicked, alongside the filter icon and
    // the other retry button.
    view.setOnClickListener(new RetryClickListener(target));
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_following_tags, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_following_tags, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txt_no_data = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data, "field 'txt_no_data'"), R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
    target.edt_search = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'", EditText.class);
    target.fl_clear_search = Utils.castView(Utils.findRequiredView(source, R.id.fl_clear_search, "field 'fl_clear_search'"), R.id.fl_clear_search, "field 'fl_clear_search'", FrameLayout.class);
    target.ll_no_tags_found = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_tags_found, "field 'll_no_tags_found'"), R.id.ll_no_tags_found, "field 'll_no_tags_found'", LinearLayout.class);
  }

    /**
     * Does nothing, so the fragment's fields and all three listeners stay attached after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
