/*
 * Looks up each view of a timeline row by its id and assigns it to the matching public field of a
 * TimelineViewHolder, so the holder can use every field as soon as construction ends.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's class name.
 * The constructor does all of the work in one pass, and unbind adds nothing afterwards.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserPointsTimelineAdapter$TimelineViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup uses findRequiredView, which throws an exception naming the quoted field when
     * source has no view with that id. castView throws the same way when the found view is not the
     * stated class. The row layout must therefore contain all twenty-one ids with matching types,
     * and the first failure stops every assignment after it.
     */
    public UserPointsTimelineAdapter$TimelineViewHolder_ViewBinding(UserPointsTimelineAdapter.TimelineViewHolder target, View source) {
        // view_divider is typed as plain View, so it needs no cast and any view with that id is
        // accepted.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.post_thumbnail_layout = Utils.castView(Utils.findRequiredView(source, R.id.post_thumbnail_layout, "field 'post_thumbnail_layout'"), R.id.post_thumbnail_layout, "field 'post_thumbnail_layout'", FrameLayout.class);
        target.iv_post_thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_thumbnail, "field 'iv_post_thumbnail'"), R.id.iv_post_thumbnail, "field 'iv_post_thumbnail'", ImageView.class);
        target.iv_post_action = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_action, "field 'iv_post_action'"), R.id.iv_post_action, "field 'iv_post_action'", ImageView.class);
        target.user_thumbnail_layout = Utils.castView(Utils.findRequiredView(source, R.id.user_thumbnail_layout, "field 'user_thumbnail_layout'"), R.id.user_thumbnail_layout, "field 'user_thumbnail_layout'", FrameLayout.class);
        target.iv_user_thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_thumbnail, "field 'iv_user_thumbnail'"), R.id.iv_user_thumbnail, "field 'iv_user_thumbnail'", ImageView.class);
        target.iv_user_action = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_action, "field 'iv_user_action'"), R.id.iv_user_action, "field 'iv_user_action'", ImageView.class);
        target.tv_post_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_text, "field 'tv_post_text'"), R.id.tv_post_text, "field 'tv_post_text'", TextView.class);
        target.iv_post_coins = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_coins, "field 'iv_post_coins'"), R.id.iv_post_coins, "field 'iv_post_coins'", ImageView.class);
        target.tv_post_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_points, "field 'tv_post_points'"), R.id.tv_post_points, "field 'tv_post_points'", TextView.class);
        target.tv_post_datetime = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_datetime, "field 'tv_post_datetime'"), R.id.tv_post_datetime, "field 'tv_post_datetime'", TextView.class);
        target.post_points_layout = Utils.castView(Utils.findRequiredView(source, R.id.post_points_layout, "field 'post_points_layout'"), R.id.post_points_layout, "field 'post_points_layout'", LinearLayout.class);
        target.ll_post_comment = Utils.castView(Utils.findRequiredView(source, R.id.ll_post_comment, "field 'll_post_comment'"), R.id.ll_post_comment, "field 'll_post_comment'", LinearLayout.class);
        target.iv_post_comment = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_comment, "field 'iv_post_comment'"), R.id.iv_post_comment, "field 'iv_post_comment'", ImageView.class);
        // The three deleted placeholders and their action icons are bound like the other views
        // even though most rows keep them hidden. The adapter sets their visibility each time a
        // row is bound.
        target.post_deleted_thumbnail_layout = Utils.castView(Utils.findRequiredView(source, R.id.post_deleted_thumbnail_layout, "field 'post_deleted_thumbnail_layout'"), R.id.post_deleted_thumbnail_layout, "field 'post_deleted_thumbnail_layout'", FrameLayout.class);
        target.iv_post_deleted_action = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_deleted_action, "field 'iv_post_deleted_action'"), R.id.iv_post_deleted_action, "field 'iv_post_deleted_action'", ImageView.class);
        target.user_deleted_thumbnail_layout = Utils.castView(Utils.findRequiredView(source, R.id.user_deleted_thumbnail_layout, "field 'user_deleted_thumbnail_layout'"), R.id.user_deleted_thumbnail_layout, "field 'user_deleted_thumbnail_layout'", FrameLayout.class);
        target.iv_user_deleted_action = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_deleted_action, "field 'iv_user_deleted_action'"), R.id.iv_user_deleted_action, "field 'iv_user_deleted_action'", ImageView.class);
        target.request_deleted_thumbnail_layout = Utils.castView(Utils.findRequiredView(source, R.id.request_deleted_thumbnail_layout, "field 'request_deleted_thumbnail_layout'"), R.id.request_deleted_thumbnail_layout, "field 'request_deleted_thumbnail_layout'", FrameLayout.class);
        target.iv_request_deleted_action = Utils.castView(Utils.findRequiredView(source, R.id.iv_request_deleted_action, "field 'iv_request_deleted_action'"), R.id.iv_request_deleted_action, "field 'iv_request_deleted_action'", ImageView.class);
        // rl_rv_row_container is the row-wide click target that the holder's constructor wires to
        // its listener, so that call depends on this field being set here.
        target.rl_rv_row_container = Utils.castView(Utils.findRequiredView(source, R.id.rl_rv_row_container, "field 'rl_rv_row_container'"), R.id.rl_rv_row_container, "field 'rl_rv_row_container'", RelativeLayout.class);
    }

    /**
     * Nothing happens on unbind: the target's fields stay set, and this class keeps no reference
     * to the target to release.
     */
    @Override
    public void unbind() {
    }
}
