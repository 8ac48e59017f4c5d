/*
 * Fills the six view fields of a SpreadHappinessBannerViewHolder from its row view, and
 * ButterKnife.bind finds this class by the holder's class name. Each field is looked up by the id
 * of the same name with findRequiredView, which fails when the view is absent. castView then
 * checks it against the declared type: GradientTextView for btn_create, TextView for the two
 * texts, ImageView for the three images.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class SpreadHappinessHorizontalBannerAdapter$SpreadHappinessBannerViewHolder_ViewBinding implements Unbinder {

	public SpreadHappinessHorizontalBannerAdapter$SpreadHappinessBannerViewHolder_ViewBinding(SpreadHappinessHorizontalBannerAdapter.SpreadHappinessBannerViewHolder holder, View source) {
		holder.btn_create = Utils.castView(Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create'"), R.id.btn_create, "field 'btn_create'", GradientTextView.class);
		holder.sh_b_tv_user_Name = Utils.castView(Utils.findRequiredView(source, R.id.sh_b_tv_user_Name, "field 'sh_b_tv_user_Name'"), R.id.sh_b_tv_user_Name, "field 'sh_b_tv_user_Name'", TextView.class);
		holder.tv_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'", TextView.class);
		holder.btn_show_request = Utils.castView(Utils.findRequiredView(source, R.id.btn_show_request, "field 'btn_show_request'"), R.id.btn_show_request, "field 'btn_show_request'", ImageView.class);
		holder.dp_circle_imageview = Utils.castView(Utils.findRequiredView(source, R.id.dp_circle_imageview, "field 'dp_circle_imageview'"), R.id.dp_circle_imageview, "field 'dp_circle_imageview'", ImageView.class);
		holder.raw_image_view = Utils.castView(Utils.findRequiredView(source, R.id.raw_image_view, "field 'raw_image_view'"), R.id.raw_image_view, "field 'raw_image_view'", ImageView.class);
	}

    /**
     * unbind is empty, so the holder keeps its view references afterwards.
     */
    @Override
    public void unbind() {
    }
}
