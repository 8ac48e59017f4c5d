/*
 * Fills the four MyViewHolder fields that onBindViewHolder reads from a gallery row. Each lookup
 * goes through findRequiredView and castView, so a layout lacking one of these ids, or holding
 * another view type under it, throws when the holder is built rather than at bind. unbind leaves
 * the fields set.
 */
package com.privinia.adapter.viewmode_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.privinia.utils.TopCropImageView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class ViewModeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ViewModeAdapter$MyViewHolder_ViewBinding(ViewModeAdapter.MyViewHolder target, View source) {
        target.mainConstraintLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_constraint_layout, "field 'mainConstraintLayout'"), R.id.main_constraint_layout, "field 'mainConstraintLayout'", ConstraintLayout.class);
        target.ivSelectedTick = Utils.castView(Utils.findRequiredView(source, R.id.iv_selected_tick, "field 'ivSelectedTick'"), R.id.iv_selected_tick, "field 'ivSelectedTick'", ImageView.class);
        // The view must be the TopCropImageView subclass, not just any ImageView, or castView
        // throws.
        target.ivGalleryImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_galleryImage, "field 'ivGalleryImage'"), R.id.iv_galleryImage, "field 'ivGalleryImage'", TopCropImageView.class);
        target.tvOriginalUserRawQuote = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_user_raw_quote, "field 'tvOriginalUserRawQuote'"), R.id.tv_original_user_raw_quote, "field 'tvOriginalUserRawQuote'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
