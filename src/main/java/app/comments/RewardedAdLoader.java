/*
 * Load callback for the share dialog's rewarded ad; the dialog passed in is dismissed whichever
 * way the load ends. A loaded ad is stored on the fragment, given an AdFullScreenCallback that
 * points back to this loader, and shown with a RewardEarnedListener, so the reward, dismissal and
 * share continuation follow through those classes. A failed load marks the reward as shown,
 * updates the ad and share views, and continues the share at once.
 */
package app.comments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.privinia.ui.comments.ShareExternalDialogFragment;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    /**
     * Dialog supplied by the caller; it is dismissed first in both onAdFailedToLoad and
     * onAdLoaded.
     */
    public final Dialog dialog;
    public final ShareExternalDialogFragment fragment;
    /**
     * Must be an Activity, because onAdLoaded casts it in order to show the ad.
     */
    public final Context context;

    public RewardedAdLoader(ShareExternalDialogFragment shareExternalDialogFragment, Dialog dialog, Context context) {
        this.fragment = shareExternalDialogFragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.dialog.dismiss();
        // An editor source is told that the share has ended before the share continues.
        if (this.fragment.sourceActivity.equalsIgnoreCase("EditorV4Activity")) {
            this.fragment.editorCallback.onShareDismissed();
        }
        this.fragment.grid_object.setRewardedAdShown(true);
        ShareExternalDialogFragment shareExternalDialogFragment = this.fragment;
        // Same three-state view update that AdFullScreenCallback uses, applied immediately.
        if (shareExternalDialogFragment.selfPost && !shareExternalDialogFragment.grid_object.isRewardedAdShown() && this.fragment.tabs.getTabCount() > 0 && this.fragment.tabs.getTabAt(1).isSelected()) {
            this.fragment.ivAdsIcon.setVisibility(View.VISIBLE);
            this.fragment.tvAdsDesc.setVisibility(View.VISIBLE);
            this.fragment.tvAdsDesc1.setVisibility(View.VISIBLE);
            this.fragment.tvShareDesc.setVisibility(View.GONE);
        } else {
            ShareExternalDialogFragment shareExternalDialogFragment2 = this.fragment;
            if (shareExternalDialogFragment2.selfPost && shareExternalDialogFragment2.grid_object.isRewardedAdShown() && this.fragment.tabs.getTabCount() > 0 && this.fragment.tabs.getTabAt(1).isSelected()) {
                this.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                this.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                this.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                this.fragment.tvShareDesc.setVisibility(View.VISIBLE);
                ShareExternalDialogFragment.enableShareSections(this.fragment);
            } else {
                this.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                this.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                this.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                this.fragment.tvShareDesc.setVisibility(View.INVISIBLE);
            }
        }
        ShareExternalDialogFragment shareExternalDialogFragment3 = this.fragment;
        // No ad is shown, so the share resumes here with the stored channel and source.
        ShareExternalDialogFragment.continueShare(shareExternalDialogFragment3, shareExternalDialogFragment3.shareChannel, shareExternalDialogFragment3.shareSource);
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        this.dialog.dismiss();
        this.fragment.rewardedAd = rewardedAd;
        // Attached before show, so dismissal and show failures reach AdFullScreenCallback, which
        // reads the fragment through this loader.
        rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
        ShareExternalDialogFragment shareExternalDialogFragment = this.fragment;
        Context context = this.context;
        RewardedAd rewardedAd2 = shareExternalDialogFragment.rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.show((Activity) context, new RewardEarnedListener(shareExternalDialogFragment));
        } else {
            shareExternalDialogFragment.rewardedAd = null;
        }
    }
}
