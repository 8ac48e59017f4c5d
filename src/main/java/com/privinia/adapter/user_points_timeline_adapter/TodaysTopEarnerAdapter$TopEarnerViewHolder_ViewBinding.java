/*
 * Binds the views of one top-earner row to the holder's fields. Each id is looked up in the
 * inflated row and cast to the field's declared widget type. A missing id or a wrong widget type
 * fails here, at construction, with a message naming the field, instead of later as a null or a
 * bad cast in the adapter.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class TodaysTopEarnerAdapter$TopEarnerViewHolder_ViewBinding implements Unbinder {
   /**
    * Assigns all six fields before it returns. The holder constructor calls this through
    * ButterKnife.bind and only then attaches click listeners to three of these fields, so that
    * order must be kept.
    */
   public TodaysTopEarnerAdapter$TopEarnerViewHolder_ViewBinding(TodaysTopEarnerAdapter.TopEarnerViewHolder holder, View view) {
      // The "field '...'" text appears only in the error raised when the id is absent or the view
      // has another type.
      holder.iv_top_user_dp = Utils.castView(Utils.findRequiredView(view, R.id.iv_top_user_dp, "field 'iv_top_user_dp'"), R.id.iv_top_user_dp, "field 'iv_top_user_dp'", ImageView.class);
      holder.tv_top_user_name = Utils.castView(Utils.findRequiredView(view, R.id.tv_top_user_name, "field 'tv_top_user_name'"), R.id.tv_top_user_name, "field 'tv_top_user_name'", TextView.class);
      holder.tv_top_earner_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_top_earner_points, "field 'tv_top_earner_points'"), R.id.tv_top_earner_points, "field 'tv_top_earner_points'", TextView.class);
      holder.tv_follow_ing_button = Utils.castView(Utils.findRequiredView(view, R.id.tv_follow_ing_button, "field 'tv_follow_ing_button'"), R.id.tv_follow_ing_button, "field 'tv_follow_ing_button'", TextView.class);
      holder.ll_follow_ing_layout = Utils.castView(Utils.findRequiredView(view, R.id.ll_follow_ing_layout, "field 'll_follow_ing_layout'"), R.id.ll_follow_ing_layout, "field 'll_follow_ing_layout'", LinearLayout.class);
      holder.iv_verticle_dotted_line = Utils.castView(Utils.findRequiredView(view, R.id.iv_verticle_dotted_line, "field 'iv_verticle_dotted_line'"), R.id.iv_verticle_dotted_line, "field 'iv_verticle_dotted_line'", ImageView.class);
   }

   /**
    * Clears nothing, so the holder keeps its view references after unbinding.
    */
   public void unbind() {
   }
}
