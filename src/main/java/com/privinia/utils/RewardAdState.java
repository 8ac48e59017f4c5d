package com.privinia.utils;

import android.content.Context;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

/**
 * What a rewarded ad was loaded for (AppShareHelper.loadRewardedAd): the placement ("banner" or
 * "pro_account"), the screen, the design and the grid cell. RewardAdDismissCallback reads it when
 * the ad closes.
 */
public final class RewardAdState {
    public final AppShareHelper helper;
    public final String placement;
    public final Context context;
    public final String collectionId;
    public final CreateGridResultsDataAdapter.CollectionV4ViewHolder holder;
    public final int position;

    public RewardAdState(AppShareHelper helper, String placement, Context context, String collectionId,
            CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        this.helper = helper;
        this.placement = placement;
        this.context = context;
        this.collectionId = collectionId;
        this.holder = holder;
        this.position = position;
    }
}
