/*
 * Fills RepostFragment's view fields from its inflated layout. Each id is looked up as a required
 * view and cast to the field's type, so a missing or mismatched view throws during binding. unbind
 * clears the same fields and the stored target, so afterwards the fragment holds no views and a
 * second unbind throws.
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

public class RepostFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fields; null marks the binding as already cleared.
   */
  private RepostFragment target;

  public RepostFragment_ViewBinding(RepostFragment target, View source) {
    this.target = target;

    target.rv_activities_data = Utils.castView(Utils.findRequiredView(source, R.id.rv_activities_data, "field 'rv_activities_data'"),
        R.id.rv_activities_data, "field 'rv_activities_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb_activities, "field 'progressBar'"), R.id.pb_activities,
        "field 'progressBar'", ProgressBar.class);
    target.no_activities_screen = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_activities_screen,
        "field 'no_activities_screen'"), R.id.iv_no_activities_screen, "field 'no_activities_screen'",
        ImageView.class);
    target.tv_be_the_first_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'"),
        R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'", TextView.class);
    target.tv_earn_points_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'"),
        R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'", TextView.class);
    // The retry buttons are looked up and type-checked but not kept.
    Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"),
        R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout,
        "field 'linTimeout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry,
        "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet,
        "field 'noInternet'", LinearLayout.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh,
        "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

    @Override
    public void unbind() {
      RepostFragment target = this.target;
      // Checking and then nulling target makes a repeated unbind fail with "Bindings already
      // cleared." instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Resets the eight fields assigned in the constructor; the retry buttons were never stored,
      // so there is nothing of theirs to clear.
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
