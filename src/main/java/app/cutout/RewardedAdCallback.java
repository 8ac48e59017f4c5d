/*
 * Handles full-screen events for a rewarded interstitial ad shown from an activity. Every event
 * clears loadingState, and after a dismissal or a failure to show, the owner helper is asked to
 * load the next ad. A dismissal without a requested reward also logs the close and tells the user
 * that the download or share was cancelled.
 */
package app.cutout;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.wowfie.R;

import app.analytics.ShareHelper;
import com.privinia.utils.AppShareHelper;
import ui.base.BaseActivity;

/**
 * Full-screen callbacks for the rewarded interstitial ad.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    public final AppShareHelper owner;
    public final androidx.lifecycle.MutableLiveData loadingState;
    public final Context context;
    public final String action;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A false flag means the ad was closed before the reward; only then is the ad reference
        // cleared, and an action other than download or share gets no toast.
        if (!this.owner.isRewardRequested) {
            ShareHelper.logEvent("Ad_Rewarded_Interstial_Watch_Close");
            if (this.action.equals("download")) {
                Toast.makeText(this.context.getApplicationContext(), this.context.getResources().getString(R.string.download_cancel), Toast.LENGTH_LONG).show();
            } else if (this.action.equals("share")) {
                Toast.makeText(this.context.getApplicationContext(), this.context.getResources().getString(R.string.share_cancel), Toast.LENGTH_LONG).show();
            }
            this.owner.isRewardRequested = false;
            this.owner.rewardedInterstitialAd = null;
        }
        this.loadingState.setValue(Boolean.FALSE);
        this.owner.loadRewardedInterstitial(this.context);
    }

    public RewardedAdCallback(AppShareHelper rewardedShareHelper, androidx.lifecycle.MutableLiveData loadingState, BaseActivity activity, String str) {
        this.owner = rewardedShareHelper;
        this.loadingState = loadingState;
        this.context = activity;
        this.action = str;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.loadingState.setValue(Boolean.FALSE);
        ShareHelper.logEvent("Ad_Rewarded_Interstial_Watch");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.loadingState.setValue(Boolean.FALSE);
        // The reference is cleared before loadRewardedInterstitial so the owner holds no stale ad.
        this.owner.rewardedInterstitialAd = null;
        this.owner.loadRewardedInterstitial(this.context);
    }
}
