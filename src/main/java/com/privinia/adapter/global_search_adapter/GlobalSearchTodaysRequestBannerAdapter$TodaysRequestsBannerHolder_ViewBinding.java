/*
 * Fills the five view fields of a today's-requests row holder by finding each child view of the
 * row by its id and casting it to the field's type. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs its constructor.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchTodaysRequestBannerAdapter$TodaysRequestsBannerHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup uses findRequiredView, which throws if the id is absent from the row layout, and
     * castView, which throws if the view is not of the given class. The quoted field name is what
     * those errors report.
     */
    public GlobalSearchTodaysRequestBannerAdapter$TodaysRequestsBannerHolder_ViewBinding(GlobalSearchTodaysRequestBannerAdapter.TodaysRequestsBannerHolder holder, View view) {
        holder.dp_circle_imageview = Utils.castView(Utils.findRequiredView(view, R.id.dp_circle_imageview, "field 'dp_circle_imageview'"), R.id.dp_circle_imageview, "field 'dp_circle_imageview'", ImageView.class);
        holder.raw_image_view = Utils.castView(Utils.findRequiredView(view, R.id.raw_image_view, "field 'raw_image_view'"), R.id.raw_image_view, "field 'raw_image_view'", ImageView.class);
        holder.tv_sh_user_name = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_user_name, "field 'tv_sh_user_name'"), R.id.tv_sh_user_name, "field 'tv_sh_user_name'", TextView.class);
        holder.tv_sh_datetime = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_datetime, "field 'tv_sh_datetime'"), R.id.tv_sh_datetime, "field 'tv_sh_datetime'", TextView.class);
        holder.btn_show_request = Utils.castView(Utils.findRequiredView(view, R.id.btn_show_request, "field 'btn_show_request'"), R.id.btn_show_request, "field 'btn_show_request'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
