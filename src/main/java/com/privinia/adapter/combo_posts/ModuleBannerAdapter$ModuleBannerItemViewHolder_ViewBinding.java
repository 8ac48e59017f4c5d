/*
 * Binds a ModuleBannerItemViewHolder to its inflated item view. ButterKnife's required-view lookup
 * finds the banner by id, casts it to ImageView and stores it in imageView_banner. It fails if the
 * id is absent or the view is another type.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class ModuleBannerAdapter$ModuleBannerItemViewHolder_ViewBinding implements Unbinder {
    public ModuleBannerAdapter$ModuleBannerItemViewHolder_ViewBinding(ModuleBannerAdapter.ModuleBannerItemViewHolder moduleBannerItemViewHolder, View view) {
        moduleBannerItemViewHolder.imageView_banner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        // The txt_module_name TextView must also exist in the layout, but it is kept only in a
        // local and never reaches the holder.
        TextView txtModuleName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
        moduleBannerItemViewHolder.getClass();
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
