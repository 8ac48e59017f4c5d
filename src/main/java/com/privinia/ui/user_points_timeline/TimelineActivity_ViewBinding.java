/*
 * Binds each view of the timeline layout to the matching TimelineActivity field by id, casting it
 * to that field's type. Every lookup is required, so an id missing from the layout makes binding
 * fail, with the quoted field name in the error.
 */
package com.privinia.ui.user_points_timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wowfie.R;

public class TimelineActivity_ViewBinding implements Unbinder {
    public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
        // The spinner must be bound before loadTimeline runs, because each load shows and hides
        // it.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        target.iv_backarrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'iv_backarrow'"), R.id.iv_backarrow, "field 'iv_backarrow'", ImageView.class);
        target.civ_user_dp = Utils.castView(Utils.findRequiredView(source, R.id.civ_user_dp, "field 'civ_user_dp'"), R.id.civ_user_dp, "field 'civ_user_dp'", ImageView.class);
        target.tv_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_points, "field 'tv_user_points'"), R.id.tv_user_points, "field 'tv_user_points'", TextView.class);
        target.tv_dash = Utils.castView(Utils.findRequiredView(source, R.id.tv_dash, "field 'tv_dash'"), R.id.tv_dash, "field 'tv_dash'", TextView.class);
        target.rv_userpoints_timeline = Utils.castView(Utils.findRequiredView(source, R.id.rv_userpoints_timeline, "field 'rv_userpoints_timeline'"), R.id.rv_userpoints_timeline, "field 'rv_userpoints_timeline'", RecyclerView.class);
        target.tv_collapsed_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_collapsed_username, "field 'tv_collapsed_username'"), R.id.tv_collapsed_username, "field 'tv_collapsed_username'", TextView.class);
        target.tv_collapsed_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_collapsed_points, "field 'tv_collapsed_points'"), R.id.tv_collapsed_points, "field 'tv_collapsed_points'", TextView.class);
        target.iv_collapsed_coins = Utils.castView(Utils.findRequiredView(source, R.id.iv_collapsed_coins, "field 'iv_collapsed_coins'"), R.id.iv_collapsed_coins, "field 'iv_collapsed_coins'", ImageView.class);
        // onCreate adds its offset listener to the app bar bound here, and loadTimeline stops the
        // swipe layout's refresh indicator, so both must be bound before those run.
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // ll_no_result_found must also exist in the layout, because this required lookup fails
        // otherwise; the found view goes to a local, not to a field of target.
        LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_result_found, "field 'll_no_result_found'"), R.id.ll_no_result_found, "field 'll_no_result_found'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
