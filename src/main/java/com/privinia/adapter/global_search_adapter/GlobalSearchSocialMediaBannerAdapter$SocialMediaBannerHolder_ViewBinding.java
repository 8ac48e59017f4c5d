/*
 * Binds the banner holder's image view by finding its id in the row view and casting it to
 * ImageView. It also checks that the module name text view is present and is a TextView, so a
 * layout that lacks either id fails in this constructor.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class GlobalSearchSocialMediaBannerAdapter$SocialMediaBannerHolder_ViewBinding implements Unbinder {
    public GlobalSearchSocialMediaBannerAdapter$SocialMediaBannerHolder_ViewBinding(GlobalSearchSocialMediaBannerAdapter.SocialMediaBannerHolder socialMediaBannerHolder, View view) {
        socialMediaBannerHolder.imageView_banner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        // Required view that the holder keeps no field for
        butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    }

    /**
     * Clears nothing, so the image reference stays in place.
     */
    @Override
    public void unbind() {
    }
}
