/*
 * Fills the nine fields of a RecentViewHolder, the post card that both bindPostHolder paths use.
 * All lookups use plain findViewById, so an absent id leaves a null field rather than failing
 * here, and only a view of the wrong type makes castView throw.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$RecentViewHolder_ViewBinding implements Unbinder {
    public RecentAdapter$RecentViewHolder_ViewBinding(RecentAdapter.RecentViewHolder recentViewHolder, View view) {
        recentViewHolder.btn_create = Utils.castView(view.findViewById(R.id.btn_create), R.id.btn_create, "field 'btn_create'", GradientTextView.class);
        recentViewHolder.tv_count = Utils.castView(view.findViewById(R.id.tv_count), R.id.tv_count, "field 'tv_count'", TextView.class);
        // Typed as ImageView here, whereas the create-for-others row binds its own
        // dp_circle_imageview as CircleImageView; any ImageView subclass passes this cast.
        recentViewHolder.dp_circle_imageview = Utils.castView(view.findViewById(R.id.dp_circle_imageview), R.id.dp_circle_imageview, "field 'dp_circle_imageview'", ImageView.class);
        recentViewHolder.raw_image_view = Utils.castView(view.findViewById(R.id.raw_image_view), R.id.raw_image_view, "field 'raw_image_view'", ImageView.class);
        recentViewHolder.btn_show_request = Utils.castView(view.findViewById(R.id.btn_show_request), R.id.btn_show_request, "field 'btn_show_request'", ImageView.class);
        recentViewHolder.tv_sh_user_name = Utils.castView(view.findViewById(R.id.tv_sh_user_name), R.id.tv_sh_user_name, "field 'tv_sh_user_name'", TextView.class);
        recentViewHolder.tv_sh_datetime = Utils.castView(view.findViewById(R.id.tv_sh_datetime), R.id.tv_sh_datetime, "field 'tv_sh_datetime'", TextView.class);
        recentViewHolder.tv_up_sh_datetime = Utils.castView(view.findViewById(R.id.tv_up_sh_datetime), R.id.tv_up_sh_datetime, "field 'tv_up_sh_datetime'", TextView.class);
        // The field is named threeDots but its id is img_request_three_dots.
        recentViewHolder.threeDots = Utils.castView(view.findViewById(R.id.img_request_three_dots), R.id.img_request_three_dots, "field 'threeDots'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
