/*
 * ButterKnife binding for GlobalSearchAdapter.SocialMediaBannerViewHolder. It fills the holder's
 * social media RecyclerView field from the inflated row so onBindViewHolder can give it a layout
 * manager and adapter.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$SocialMediaBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$SocialMediaBannerViewHolder_ViewBinding(GlobalSearchAdapter.SocialMediaBannerViewHolder target, View source) {
        // Throws when the row lacks this id or the view there is not a RecyclerView.
        target.recycler_gbs_sm_banner = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_sm_banner, "field 'recycler_gbs_sm_banner'"), R.id.recycler_gbs_sm_banner, "field 'recycler_gbs_sm_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
