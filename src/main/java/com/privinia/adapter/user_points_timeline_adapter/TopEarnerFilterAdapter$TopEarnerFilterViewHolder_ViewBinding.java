/*
 * Binds the views of one filtered top-earner row to the holder's fields: the row container, the
 * rank text, the avatar, the name and points texts, the follow text, and the praise and follow
 * buttons together with the layout that wraps them. Each id is looked up in the inflated row and
 * cast to the field's declared widget type. A missing id or a mismatched type fails at
 * construction with a message naming the field.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class TopEarnerFilterAdapter$TopEarnerFilterViewHolder_ViewBinding implements Unbinder {
   /**
    * All nine fields are set before the holder attaches listeners in its constructor, so that
    * order must be kept. A missing or mistyped view stops the holder from being built.
    */
   public TopEarnerFilterAdapter$TopEarnerFilterViewHolder_ViewBinding(TopEarnerFilterAdapter.TopEarnerFilterViewHolder holder, View view) {
      // The row container is included because onBindViewHolder swaps its background by rank.
      holder.rl_top_earner_filter_item = Utils.castView(Utils.findRequiredView(view, R.id.rl_top_earner_filter_item, "field 'rl_top_earner_filter_item'"), R.id.rl_top_earner_filter_item, "field 'rl_top_earner_filter_item'", RelativeLayout.class);
      holder.tv_ordinal = Utils.castView(Utils.findRequiredView(view, R.id.tv_ordinal, "field 'tv_ordinal'"), R.id.tv_ordinal, "field 'tv_ordinal'", TextView.class);
      holder.iv_top_user_dp = Utils.castView(Utils.findRequiredView(view, R.id.iv_top_user_dp, "field 'iv_top_user_dp'"), R.id.iv_top_user_dp, "field 'iv_top_user_dp'", ImageView.class);
      holder.tv_filter_top_user_name = Utils.castView(Utils.findRequiredView(view, R.id.tv_filter_top_user_name, "field 'tv_filter_top_user_name'"), R.id.tv_filter_top_user_name, "field 'tv_filter_top_user_name'", TextView.class);
      holder.tv_top_user_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_top_user_points, "field 'tv_top_user_points'"), R.id.tv_top_user_points, "field 'tv_top_user_points'", TextView.class);
      holder.tv_top_follow_ing_button = Utils.castView(Utils.findRequiredView(view, R.id.tv_top_follow_ing_button, "field 'tv_top_follow_ing_button'"), R.id.tv_top_follow_ing_button, "field 'tv_top_follow_ing_button'", TextView.class);
      holder.ll_praise_button = Utils.castView(Utils.findRequiredView(view, R.id.ll_praise_button, "field 'll_praise_button'"), R.id.ll_praise_button, "field 'll_praise_button'", LinearLayout.class);
      holder.ll_follow_following_button = Utils.castView(Utils.findRequiredView(view, R.id.ll_follow_following_button, "field 'll_follow_following_button'"), R.id.ll_follow_following_button, "field 'll_follow_following_button'", LinearLayout.class);
      // The wrapping layout is bound separately from its two buttons so that bind can hide both at
      // once on the user's own row.
      holder.ll_praise_follow_layout = Utils.castView(Utils.findRequiredView(view, R.id.ll_praise_follow_layout, "field 'll_praise_follow_layout'"), R.id.ll_praise_follow_layout, "field 'll_praise_follow_layout'", LinearLayout.class);
   }

   /**
    * Releases no references, so the holder keeps its fields after unbinding.
    */
   public void unbind() {
   }
}
