/*
 * Binds the four views of UserPointsActivity's layout into its fields and wires the back arrow to
 * ArrowClickListener, so a tap finishes the activity. Utils.findRequiredView fails when an id is
 * absent from the layout, and the text passed with each lookup names the field in that error;
 * unbind later removes the click listener.
 */
package com.privinia.ui.user_points;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class UserPointsActivity_ViewBinding implements Unbinder {
  public View backArrowView;

  public UserPointsActivity_ViewBinding(final UserPointsActivity activity, View view) {
    activity.rv_user_points = Utils.castView(Utils.findRequiredView(view, R.id.rv_user_points, "field 'rv_user_points'"), R.id.rv_user_points, "field 'rv_user_points'", RecyclerView.class);

    View backArrow = Utils.findRequiredView(view, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onClick'");
    activity.ivBackarrow = Utils.castView(backArrow, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    // The back arrow is kept so unbind can detach its listener.
    backArrowView = backArrow;
    backArrowView.setOnClickListener(new ArrowClickListener(activity));

    activity.tvPageTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);

    activity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind call do nothing.
    if (backArrowView != null) {
      backArrowView.setOnClickListener(null);
      backArrowView = null;
    }
  }

}
