/*
 * Connects a ThickBannerItemViewHolder to its item view. The banner view is looked up by id
 * through ButterKnife's required-view check, cast to ImageView and stored in the holder's
 * imageView_banner, so a missing id or wrong view type fails at bind time.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class ThickBannerAdapter$ThickBannerItemViewHolder_ViewBinding implements Unbinder {
    public ThickBannerAdapter$ThickBannerItemViewHolder_ViewBinding(ThickBannerAdapter.ThickBannerItemViewHolder thickBannerItemViewHolder, View view) {
        thickBannerItemViewHolder.imageView_banner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        // A txt_module_name TextView is also required, yet the result stays in a local and is not
        // stored on the holder.
        TextView txtModuleName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
        thickBannerItemViewHolder.getClass();
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
