/*
 * Handles the close of a full-screen rewarded ad. On every dismissal it drops the helper's ad
 * reference, and it acts on the placement only while a reward is pending. A banner placement
 * records points for the stored user id through the points API, whose reply UserPointsCallback
 * handles. A pro_account placement hands the collection back to whichever screen showed the ad.
 */
package com.privinia.utils;

import android.app.Activity;
import android.os.Build;

import app.cutout.AppPreferences;
import app.cache.key.PrefKeys;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_profile.UserPointsApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.drawer.HomeScreenActivity;

public final class RewardAdDismissCallback extends FullScreenContentCallback {

    public final RewardAdState rewardState;

    public RewardAdDismissCallback(RewardAdState rewardState) {
        this.rewardState = rewardState;
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared on every dismissal, before any reward handling, so the dismissed ad is not
        // reached again through the helper.
        rewardState.helper.rewardedAd = null;
        if (rewardState.helper.isRewardLoading) {
            if (rewardState.placement.equals("banner")) {
                int userId = AppPreferences.getInstance(rewardState.context).getInt(0, PrefKeys.USER_ID);

                RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class).setUserPoints(new UserPointsApiObject(userId, 0, 31,
                        0, Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", AppShareHelper.localIpAddress(),
                        AppShareHelper.wifiIpAddress(rewardState.context))).enqueue(new UserPointsCallback());
            } else if (rewardState.placement.equals("pro_account")) {
                // The context must be an Activity; activities other than the home screen and the
                // editor get no follow-up.
                final Activity activity = (Activity) rewardState.context;
                if (activity instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) rewardState.context).updateGridAdapter(rewardState.collectionId, rewardState.holder, rewardState.position);
                } else if (activity instanceof EditorV4Activity) {

                    ((EditorV4Activity) rewardState.context).exportDesign(rewardState.collectionId);
                }
            }
        }
    }

    public void onAdShowedFullScreenContent() {
    }

    /**
     * Show failures are ignored, so the helper's reward-loading flag is left as it is.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
