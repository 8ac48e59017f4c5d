/*
 * ButterKnife binding for GlobalSearchAdapter.CategoryBannerViewHolder. Its constructor finds the
 * category banner RecyclerView in the inflated row and stores it in the holder's field, which
 * onBindViewHolder later configures.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$CategoryBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$CategoryBannerViewHolder_ViewBinding(GlobalSearchAdapter.CategoryBannerViewHolder target, View source) {
        // Throws if the row has no view with this id or that view is not a RecyclerView, so the
        // layout must keep it.
        target.recycler_gbs_category_banner = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_category_banner, "field 'recycler_gbs_category_banner'"), R.id.recycler_gbs_category_banner, "field 'recycler_gbs_category_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
