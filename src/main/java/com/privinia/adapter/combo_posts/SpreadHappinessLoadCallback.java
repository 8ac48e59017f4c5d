/*
 * Receives pages of the spread-happiness banner and appends them to the holder's bannerAdapter.
 * requestType holds the last accepted page number, requestFilter the next cursor and requestFlag
 * the new-user-banner flag; each is replaced from an accepted response. loadState is set to
 * SUCCESS or FAILED only after the first load, while first-load connectivity failures lead to an
 * analytics event or an offline snackbar. The spinner is hidden after every failure and every 200
 * response.
 */
package com.privinia.adapter.combo_posts;

import android.accounts.NetworkErrorException;
import android.view.View;

import app.cutout.LoadState;

import com.privinia.model.combo_posts_model.SpreadHappinessBannerDatum;
import com.privinia.model.combo_posts_model.SpreadHappinessPostDatum;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.analytics.ShareHelper;

import java.util.List;

public final class SpreadHappinessLoadCallback implements retrofit2.Callback<SpreadHappinessBannerDatum> {
    public final ComboPostsAdapter.SpreadHappinessPostViewHolder viewHolder;

    public SpreadHappinessLoadCallback(ComboPostsAdapter.SpreadHappinessPostViewHolder spreadHappinessPostViewHolder) {
        this.viewHolder = spreadHappinessPostViewHolder;
    }

    @Override
    public final void onResponse(retrofit2.Call<SpreadHappinessBannerDatum> apiCall, retrofit2.Response<SpreadHappinessBannerDatum> apiResponse) {
        // A response other than 200 does nothing, leaving the spinner visible and loadState
        // unchanged.
        if (apiResponse.code() == 200) {
            // Only accept the page that follows the one already shown
            if (apiResponse.body().getPostData() != null && apiResponse.body().getPageNumber() - 1 == this.viewHolder.requestType) {
                // Example: with requestType 2, a body with pageNumber 3 is accepted and
                // requestType becomes 3; a repeat of page 2 or a skip to page 4 is dropped and the
                // cursor stays as it was.
                if (apiResponse.body().getPostData().size() > 0) {
                    ForYouSpreadHappinessBannerAdapter bannerAdapter = this.viewHolder.bannerAdapter;
                    List<SpreadHappinessPostDatum> postData = apiResponse.body().getPostData();
                    bannerAdapter.items.addAll(postData);
                    bannerAdapter.notifyDataSetChanged();
                }
                // These updates also run for an empty page, so the cursor and page number still
                // advance when no items arrive.
                this.viewHolder.requestFilter = apiResponse.body().getNextCursor();
                this.viewHolder.progress_circular.setVisibility(View.GONE);
                this.viewHolder.requestType = apiResponse.body().getPageNumber();
                this.viewHolder.requestFlag = apiResponse.body().getIs_new_user_banner();
                this.viewHolder.requestFilter = apiResponse.body().getNextCursor();
            }
            // SUCCESS is reported even when the page was dropped by the check above, as long as
            // the status was 200.
            if (!this.viewHolder.isFirstLoad) {
                this.viewHolder.loadState.postValue(LoadState.SUCCESS);
            }
            this.viewHolder.progress_circular.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<SpreadHappinessBannerDatum> apiCall, Throwable th) {
        if (this.viewHolder.isFirstLoad) {
            if ((th instanceof NetworkErrorException) || (th instanceof NoConnectivityException)) {
                // If the banner shows nothing yet, only an analytics event is logged; if items are
                // already shown, a snackbar reports the offline state.
                if (this.viewHolder.bannerAdapter.getItemCount() <= 0) {
                    ShareHelper.logEvent("Error_No_Internet");
                } else {
                    AppShareHelper.getInstance().showStatusSnackbar(this.viewHolder.adapter.context, 0, 0, this.viewHolder.adapter.context.getResources().getString(R.string.offline_text_snackbar));
                }
            }
        } else {
            // After the first load, any error type, not only connectivity errors, is reported as
            // FAILED.
            this.viewHolder.loadState.postValue(LoadState.FAILED);
        }
        this.viewHolder.progress_circular.setVisibility(View.GONE);
    }
}
