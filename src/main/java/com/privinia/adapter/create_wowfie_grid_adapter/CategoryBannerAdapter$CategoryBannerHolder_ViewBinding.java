/*
 * Fills the three public view fields of a CategoryBannerHolder from its inflated row, matching
 * each by resource id, when ButterKnife.bind runs in the holder's constructor.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CategoryBannerAdapter$CategoryBannerHolder_ViewBinding implements Unbinder {
    public CategoryBannerAdapter$CategoryBannerHolder_ViewBinding(CategoryBannerAdapter.CategoryBannerHolder categoryBannerHolder, View view) {
        // findRequiredView throws if the id is not in the row, and castView throws if the view
        // found has another class, so a mismatched layout fails at bind time.
        categoryBannerHolder.imageView_banner = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        categoryBannerHolder.txtCatName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_cat_name, "field 'txtCatName'"), R.id.txt_cat_name, "field 'txtCatName'", TextView.class);
        categoryBannerHolder.txtModuleName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_module_name, "field 'txtModuleName'"), R.id.txt_module_name, "field 'txtModuleName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
