/*
 * ButterKnife binding for GlobalSearchAdapter.TrendingHashTagsBannerViewHolder. The holder's
 * constructor runs it through ButterKnife.bind on the inflated row.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$TrendingHashTagsBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$TrendingHashTagsBannerViewHolder_ViewBinding(GlobalSearchAdapter.TrendingHashTagsBannerViewHolder target, View source) {
        // Throws if the row has no view with this id or the view found is not a RecyclerView, so
        // the trending hashtags layout must keep it.
        RecyclerView recyclerView = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_trending_hash_tags_banner, "field 'recycler_gbs_trending_hash_tags_banner'"), R.id.recycler_gbs_trending_hash_tags_banner, "field 'recycler_gbs_trending_hash_tags_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
