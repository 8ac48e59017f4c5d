/*
 * Full-screen callback attached to each rewarded ad that RewardedAdLoader loads; it drives the
 * share dialog fragment, reached through the loader, once the ad closes or fails to appear. On
 * dismissal the share continues only if RewardEarnedListener has set the fragment's isOwnAd flag.
 * In that case the flag is cleared and a preparing screen is launched for channels other than 13.
 * After 2500 ms the ad and share views are reset, the preparing screen is told over EventBus to
 * close, and continueShare runs. If the ad fails to show, the reward is marked as shown and the
 * share continues at once. The dismissal and failure paths both clear the fragment's rewardedAd.
 */
package app.comments;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privinia.ui.comments.PreparingImageActivity;
import com.privinia.ui.comments.ShareExternalDialogFragment;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Loader that created this callback; every step here reaches the share dialog fragment through
     * its fragment field.
     */
    public final RewardedAdLoader outer;

    public AdFullScreenCallback(RewardedAdLoader rewardedAdLoader) {
        this.outer = rewardedAdLoader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ShareExternalDialogFragment shareExternalDialogFragment = this.outer.fragment;
        // Cleared before anything else, so the fragment stops holding the finished ad even when
        // the share does not continue.
        shareExternalDialogFragment.rewardedAd = null;
        // Without an earned reward the flag stays false and dismissal ends here: this callback
        // starts no preparing screen, resets no views and does not call continueShare.
        if (shareExternalDialogFragment.isOwnAd) {
            // Reset so the next ad starts from the unrewarded state.
            shareExternalDialogFragment.isOwnAd = false;
            // Channel 13 skips the preparing screen. The EventBus post in the runnable uses the
            // same test, so a close message is sent only for channels that opened the screen.
            if (shareExternalDialogFragment.shareChannel != 13) {
                Intent intent = new Intent(shareExternalDialogFragment.ctx, PreparingImageActivity.class);
                shareExternalDialogFragment.ctx.startActivity(intent);
            }
            // new Handler() binds to the looper of the thread that delivers the dismissal, and the
            // 2500 ms delay runs while the preparing screen is in front.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ShareExternalDialogFragment fragment = AdFullScreenCallback.this.outer.fragment;
                    // Three view states. Own post, reward not yet shown and tabs.getTabAt(1).isSelected() true:
                    // show the ad icon and both descriptions and hide the share text (GONE). Own
                    // post, reward shown and the same tab check: hide the ad views (INVISIBLE),
                    // show the share text and enable section clicks. Otherwise hide all four.
                    if (fragment.selfPost && !fragment.grid_object.isRewardedAdShown() && AdFullScreenCallback.this.outer.fragment.tabs.getTabCount() > 0 && AdFullScreenCallback.this.outer.fragment.tabs.getTabAt(1).isSelected()) {
                        AdFullScreenCallback.this.outer.fragment.ivAdsIcon.setVisibility(View.VISIBLE);
                        AdFullScreenCallback.this.outer.fragment.tvAdsDesc.setVisibility(View.VISIBLE);
                        AdFullScreenCallback.this.outer.fragment.tvAdsDesc1.setVisibility(View.VISIBLE);
                        AdFullScreenCallback.this.outer.fragment.tvShareDesc.setVisibility(View.GONE);
                    } else {
                        ShareExternalDialogFragment fragment2 = AdFullScreenCallback.this.outer.fragment;
                        if (fragment2.selfPost && fragment2.grid_object.isRewardedAdShown() && AdFullScreenCallback.this.outer.fragment.tabs.getTabCount() > 0 && AdFullScreenCallback.this.outer.fragment.tabs.getTabAt(1).isSelected()) {
                            AdFullScreenCallback.this.outer.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvShareDesc.setVisibility(View.VISIBLE);
                            ShareExternalDialogFragment.enableShareSections(AdFullScreenCallback.this.outer.fragment);
                        } else {
                            AdFullScreenCallback.this.outer.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                            AdFullScreenCallback.this.outer.fragment.tvShareDesc.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (AdFullScreenCallback.this.outer.fragment.shareChannel != 13) {
                        org.greenrobot.eventbus.EventBus.getDefault().post("close_preparing_image_screen");
                    }
                    ShareExternalDialogFragment fragment3 = AdFullScreenCallback.this.outer.fragment;
                    // Resumes the share with the channel and source stored on the fragment; this
                    // runs for every channel, including 13.
                    ShareExternalDialogFragment.continueShare(fragment3, fragment3.shareChannel, fragment3.shareSource);
                }
            }, 2500L);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only an editor source is told that the share dialog is done; the source string is
        // compared without regard to case.
        if (this.outer.fragment.sourceActivity.equalsIgnoreCase("EditorV4Activity")) {
            this.outer.fragment.editorCallback.onShareDismissed();
        }
        // Marked as shown although the ad never appeared; the branch choice below reads this flag.
        this.outer.fragment.grid_object.setRewardedAdShown(true);
        ShareExternalDialogFragment shareExternalDialogFragment = this.outer.fragment;
        shareExternalDialogFragment.rewardedAd = null;
        // Same three-state view update as in the dismissal runnable, but it runs immediately, with
        // no preparing screen and no delay.
        if (shareExternalDialogFragment.selfPost && !shareExternalDialogFragment.grid_object.isRewardedAdShown() && this.outer.fragment.tabs.getTabCount() > 0 && this.outer.fragment.tabs.getTabAt(1).isSelected()) {
            this.outer.fragment.ivAdsIcon.setVisibility(View.VISIBLE);
            this.outer.fragment.tvAdsDesc.setVisibility(View.VISIBLE);
            this.outer.fragment.tvAdsDesc1.setVisibility(View.VISIBLE);
            this.outer.fragment.tvShareDesc.setVisibility(View.GONE);
        } else {
            ShareExternalDialogFragment shareExternalDialogFragment2 = this.outer.fragment;
            if (shareExternalDialogFragment2.selfPost && shareExternalDialogFragment2.grid_object.isRewardedAdShown() && this.outer.fragment.tabs.getTabCount() > 0 && this.outer.fragment.tabs.getTabAt(1).isSelected()) {
                this.outer.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvShareDesc.setVisibility(View.VISIBLE);
                ShareExternalDialogFragment.enableShareSections(this.outer.fragment);
            } else {
                this.outer.fragment.ivAdsIcon.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvAdsDesc.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvAdsDesc1.setVisibility(View.INVISIBLE);
                this.outer.fragment.tvShareDesc.setVisibility(View.INVISIBLE);
            }
        }
        ShareExternalDialogFragment shareExternalDialogFragment3 = this.outer.fragment;
        // Continues the share right away, unlike dismissal, which waits 2500 ms.
        ShareExternalDialogFragment.continueShare(shareExternalDialogFragment3, shareExternalDialogFragment3.shareChannel, shareExternalDialogFragment3.shareSource);
    }

    /**
     * Nothing happens when the ad appears; all follow-up work waits for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
