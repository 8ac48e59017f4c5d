/*
 * ButterKnife binding for GlobalSearchAdapter.CreateBannerViewHolder. It takes the create banner
 * RecyclerView from the inflated row and stores it in the holder's field, where onBindViewHolder
 * later attaches its adapter.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$CreateBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$CreateBannerViewHolder_ViewBinding(GlobalSearchAdapter.CreateBannerViewHolder target, View source) {
        // Throws when the id is missing from the row or names a view that is not a RecyclerView.
        target.recycler_gbs_create_banner = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'"), R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
