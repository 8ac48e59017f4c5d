/*
 * Fills a ThickModuleBannerItemViewHolder from its item view. ButterKnife's required-view lookup
 * finds imageView_banner by id, casts it to ImageView and assigns the holder field. A layout
 * without that id, or with another view type there, fails when the holder is built.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class ThickModuleBannerAdapter$ThickModuleBannerItemViewHolder_ViewBinding implements Unbinder {
    public ThickModuleBannerAdapter$ThickModuleBannerItemViewHolder_ViewBinding(ThickModuleBannerAdapter.ThickModuleBannerItemViewHolder thickModuleBannerItemViewHolder, View view) {
        thickModuleBannerItemViewHolder.imageView_banner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        // txt_module_name must also be present and be a TextView, but it is only held in a local
        // and is dropped when the constructor returns.
        TextView txtModuleName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
        thickModuleBannerItemViewHolder.getClass();
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
