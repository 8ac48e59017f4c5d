/*
 * Assigns each view field of UserPointsTimelineActivity by looking up its id in the given source
 * view and casting the result to the field's type. All of the work happens in the constructor, one
 * statement per field.
 */
package com.privinia.ui.user_points_timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.wowfie.R;

import butterknife.internal.Utils;

/**
 * Each statement passes the same description string to both helpers. findRequiredView fails with
 * an exception naming the field when the id is absent from source, and castView fails the same way
 * when the view has a different type.
 */
public class UserPointsTimelineActivity_ViewBinding implements Unbinder {
    public UserPointsTimelineActivity_ViewBinding(UserPointsTimelineActivity target, View source) {
        // progressBar is assigned first even though it is declared later in the activity. Each
        // lookup is independent, so the order of these statements has no effect.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        target.iv_backarrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'iv_backarrow'"), R.id.iv_backarrow, "field 'iv_backarrow'", ImageView.class);
        target.civ_user_dp = Utils.castView(Utils.findRequiredView(source, R.id.civ_user_dp, "field 'civ_user_dp'"), R.id.civ_user_dp, "field 'civ_user_dp'", ImageView.class);
        target.tv_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_points, "field 'tv_user_points'"), R.id.tv_user_points, "field 'tv_user_points'", TextView.class);
        target.tv_dash = Utils.castView(Utils.findRequiredView(source, R.id.tv_dash, "field 'tv_dash'"), R.id.tv_dash, "field 'tv_dash'", TextView.class);
        target.rv_userpoints_timeline = Utils.castView(Utils.findRequiredView(source, R.id.rv_userpoints_timeline, "field 'rv_userpoints_timeline'"), R.id.rv_userpoints_timeline, "field 'rv_userpoints_timeline'", RecyclerView.class);
        target.rl_jumplayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_jumplayout, "field 'rl_jumplayout'"), R.id.rl_jumplayout, "field 'rl_jumplayout'", RelativeLayout.class);
        target.tv_collapsed_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_collapsed_username, "field 'tv_collapsed_username'"), R.id.tv_collapsed_username, "field 'tv_collapsed_username'", TextView.class);
        target.tv_collapsed_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_collapsed_points, "field 'tv_collapsed_points'"), R.id.tv_collapsed_points, "field 'tv_collapsed_points'", TextView.class);
        target.iv_collapsed_coins = Utils.castView(Utils.findRequiredView(source, R.id.iv_collapsed_coins, "field 'iv_collapsed_coins'"), R.id.iv_collapsed_coins, "field 'iv_collapsed_coins'", ImageView.class);
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ll_no_result_found = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_result_found, "field 'll_no_result_found'"), R.id.ll_no_result_found, "field 'll_no_result_found'", LinearLayout.class);
        target.rl_top_earner_layout = Utils.castView(Utils.findRequiredView(source, R.id.rl_top_earner_layout, "field 'rl_top_earner_layout'"), R.id.rl_top_earner_layout, "field 'rl_top_earner_layout'", RelativeLayout.class);
        target.rv_top_earner = Utils.castView(Utils.findRequiredView(source, R.id.rv_top_earner, "field 'rv_top_earner'"), R.id.rv_top_earner, "field 'rv_top_earner'", RecyclerView.class);
        // Every one of the activity's 17 @BindView fields, through rl_seemore_layout, is assigned
        // exactly once here. A new bound field also needs its own statement in this constructor.
        target.rl_seemore_layout = Utils.castView(Utils.findRequiredView(source, R.id.rl_seemore_layout, "field 'rl_seemore_layout'"), R.id.rl_seemore_layout, "field 'rl_seemore_layout'", RelativeLayout.class);
    }

    /**
     * The body is empty, so calling unbind clears none of the target's fields and they keep their
     * view references.
     */
    @Override
    public void unbind() {
    }
}
