/*
 * Connects ShareFragment's annotated fields to the views in its inflated layout and releases them
 * again. The constructor finds each required id in the source view, casts it to the field's type
 * and assigns it to the target; unbind clears the same fields so the fragment no longer holds its
 * views.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * findRequiredView throws if an id is absent, so the fragment's layout must contain every one of
   * these views, the two retry buttons included.
   */
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    target.rv_activities_data = Utils.castView(Utils.findRequiredView(source, R.id.rv_activities_data, "field 'rv_activities_data'"), R.id.rv_activities_data, "field 'rv_activities_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb_activities, "field 'progressBar'"), R.id.pb_activities, "field 'progressBar'", ProgressBar.class);
    target.no_activities_screen = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_activities_screen, "field 'no_activities_screen'"), R.id.iv_no_activities_screen, "field 'no_activities_screen'", ImageView.class);
    target.tv_be_the_first_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'"), R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'", TextView.class);
    target.tv_earn_points_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'"), R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'", TextView.class);
    // The two retry buttons are fetched into locals only, so they are checked to exist but not
    // stored on the fragment.
    AppCompatButton smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    AppCompatButton btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

    @Override
    public void unbind() {
    ShareFragment target = this.target;
    // A second unbind fails here, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the views inside ShareFragment meets null.
    target.rv_activities_data = null;
    target.progressBar = null;
    target.no_activities_screen = null;
    target.tv_be_the_first_stmt = null;
    target.tv_earn_points_stmt = null;
    target.linTimeout = null;
    target.noInternet = null;
    target.swipeRefresh = null;
    }
}
