/*
 * Takes a Retrofit response for a page of SpreadHappinessData and applies it to a RecentAdapter
 * banner holder. On status 200 with a non-empty post list, the posts replace the adapter's
 * pendingList, next_cursor is copied to the adapter and the holder, and the banner adapter is
 * pointed at pendingList and refreshed. Load state and the spinner are updated afterwards. On
 * failure, the user is notified if more pages were expected; otherwise FAILED is posted.
 */
package com.privinia.adapter.spread_happiness_adapter;

import app.analytics.ShareHelper;

import android.accounts.NetworkErrorException;
import android.view.View;

import app.cutout.LoadState;

import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpreadHappinessDataCallback implements Callback<SpreadHappinessData> {

	public final RecentAdapter.BannersViewHolder holder;

	public SpreadHappinessDataCallback(RecentAdapter.BannersViewHolder holder) {
		this.holder = holder;
	}

	@Override public void onResponse(Call<SpreadHappinessData> call, Response<SpreadHappinessData> response) {
		// Only status 200 applies data. Any other status posts FAILED and hides the spinner.
		if (response.code() == 200) {
			holder.recentAdapter.spreadHappinessData = new SpreadHappinessData();
			holder.recentAdapter.spreadHappinessData = response.body();

			if (holder.recentAdapter.spreadHappinessData.postDataList != null) {

				if (holder.recentAdapter.spreadHappinessData.postDataList.size() > 0) {
					try {
						// Clearing before addAll leaves only this page in pendingList. The same
						// list object is then handed to bannerAdapter, so the banner shows exactly
						// these posts.
						holder.recentAdapter.pendingList.clear();
						holder.recentAdapter.pendingList.addAll(holder.recentAdapter.spreadHappinessData.postDataList);
						holder.recentAdapter.nextCursor = holder.recentAdapter.spreadHappinessData.next_cursor;
						holder.bannerCursor = holder.recentAdapter.spreadHappinessData.next_cursor;
						holder.bannerAdapter.posts = holder.recentAdapter.pendingList;
						holder.bannerAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// SUCCESS is posted only when hasMore is false. When hasMore is true, only the
				// spinner is hidden.
				if (!holder.hasMore) {
					holder.loadStateLiveData.postValue(LoadState.SUCCESS);
				}
				holder.progress_circular.setVisibility(View.GONE);
			}
		} else {
			holder.loadStateLiveData.postValue(LoadState.FAILED);
			holder.progress_circular.setVisibility(View.GONE);
		}
	}

	@Override public void onFailure(Call<SpreadHappinessData> call, Throwable t) {
		if (holder.hasMore) {
			if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
				// getItemCount includes a footer row, so a footer alone counts as data here.
				if (holder.bannerAdapter.getItemCount() > 0) { //if data is present
					AppShareHelper.getInstance().showStatusSnackbar(holder.recentAdapter.context, 0, 0,
							holder.recentAdapter.context.getResources().getString(R.string.offline_text_snackbar));
				} else {
					ShareHelper.logEvent("Error_No_Internet");
				}
			}
		} else {
			holder.loadStateLiveData.postValue(LoadState.FAILED);
		}
		// Every failure path hides the spinner.
		holder.progress_circular.setVisibility(View.GONE);
	}
}
