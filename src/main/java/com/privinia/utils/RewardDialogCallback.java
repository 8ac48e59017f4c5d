package com.privinia.utils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

/**
 * What the "watch an ad" dialog (AdDialogFragment) was opened for by AppShareHelper.showRewardDialog:
 * when its countdown ends, AdCountdownTimer shows the rewarded interstitial for this screen,
 * reward type, loading flag and grid cell.
 */
public final class RewardDialogCallback implements AdDialogFragment.AdDialogCallback {
    public final AppShareHelper owner;
    public final Context context;
    public final MutableLiveData<Boolean> item;
    public final CreateGridResultsDataAdapter.CollectionV4ViewHolder holder;
    public final int position;

    public RewardDialogCallback(AppShareHelper owner, Context context, MutableLiveData<Boolean> item,
            CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }
}
