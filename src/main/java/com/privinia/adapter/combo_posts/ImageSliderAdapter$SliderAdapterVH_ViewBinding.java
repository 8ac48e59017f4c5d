/*
 * Looks up the five slider item views by id and stores them in the given SliderAdapterVH.
 * Construction fails if any id is missing or points to the wrong view type.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wowfie.R;

public class ImageSliderAdapter$SliderAdapterVH_ViewBinding implements Unbinder
{
    public ImageSliderAdapter$SliderAdapterVH_ViewBinding(final ImageSliderAdapter.SliderAdapterVH viewHolder, final View view) {
        // findRequiredView throws IllegalStateException naming the field when the id is absent.
        // castView throws when the view is not the expected class.
        viewHolder.imageDataBackground = Utils.castView(Utils.findRequiredView(view, R.id.iv_image_data, "field 'imageDataBackground'"), R.id.iv_image_data, "field 'imageDataBackground'", ImageView.class);
        viewHolder.imageDataBackgroundPIP = Utils.castView(Utils.findRequiredView(view, R.id.iv_image_data_pip_bg, "field 'imageDataBackgroundPIP'"), R.id.iv_image_data_pip_bg, "field 'imageDataBackgroundPIP'", ImageView.class);
        viewHolder.textViewDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_image_desc, "field 'textViewDescription'"), R.id.tv_image_desc, "field 'textViewDescription'", TextView.class);
        viewHolder.tvQuoteData = Utils.castView(Utils.findRequiredView(view, R.id.tv_quote_data, "field 'tvQuoteData'"), R.id.tv_quote_data, "field 'tvQuoteData'", TextView.class);
        viewHolder.rlQuoteBlock = Utils.castView(Utils.findRequiredView(view, R.id.rl_quote_block, "field 'rlQuoteBlock'"), R.id.rl_quote_block, "field 'rlQuoteBlock'", RelativeLayout.class);
    }

    /**
     * Empty, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
