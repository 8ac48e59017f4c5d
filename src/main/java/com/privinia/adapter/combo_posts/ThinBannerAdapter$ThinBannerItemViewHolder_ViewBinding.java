/*
 * View binding for the thin-banner item holder. It finds the banner ImageView by id and assigns it
 * to the holder's field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

public class ThinBannerAdapter$ThinBannerItemViewHolder_ViewBinding implements Unbinder {
    public ThinBannerAdapter$ThinBannerItemViewHolder_ViewBinding(ThinBannerAdapter.ThinBannerItemViewHolder thinBannerItemViewHolder, View view) {
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // that view is not an ImageView.
        thinBannerItemViewHolder.imageView_banner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
