/*
 * Binds the category banner holder's two views from an inflated item layout. The constructor looks
 * up each id under the source view, checks the view's type and writes it into the holder's field.
 * unbind clears nothing.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$CategoryBannerViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$CategoryBannerViewHolder_ViewBinding(CreateGridResultsDataAdapter.CategoryBannerViewHolder target, View source) {
        // Each lookup throws rather than assigning null when the id is absent under source or the
        // view is of another class. So both fields are set once the constructor returns.
        target.recyclerViewCreateBanner = Utils.castView(Utils.findRequiredView(source, R.id.recycler_create_banner, "field 'recyclerViewCreateBanner'"), R.id.recycler_create_banner, "field 'recyclerViewCreateBanner'", RecyclerView.class);
        target.btn_create_banner_see_all = Utils.castView(Utils.findRequiredView(source, R.id.btn_create_banner_see_all, "field 'btn_create_banner_see_all'"), R.id.btn_create_banner_see_all, "field 'btn_create_banner_see_all'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
    }
}
