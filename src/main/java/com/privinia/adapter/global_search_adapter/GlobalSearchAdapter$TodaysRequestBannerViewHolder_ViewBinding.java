/*
 * ButterKnife binding for GlobalSearchAdapter.TodaysRequestBannerViewHolder. It looks up the
 * today's requests RecyclerView in the inflated row and stores it in the holder, where
 * onBindViewHolder later sets its adapter.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$TodaysRequestBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$TodaysRequestBannerViewHolder_ViewBinding(GlobalSearchAdapter.TodaysRequestBannerViewHolder target, View source) {
        // The layout must contain a RecyclerView under this id, or ButterKnife throws while the
        // holder is being built.
        target.recycler_gbs_todays_requests_banner = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_todays_requests_banner, "field 'recycler_gbs_todays_requests_banner'"), R.id.recycler_gbs_todays_requests_banner, "field 'recycler_gbs_todays_requests_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
