/*
 * Reward listener that RewardedAdLoader passes to RewardedAd.show. When the reward is earned it
 * sets the fragment's isOwnAd flag, which AdFullScreenCallback needs before it will continue the
 * share on dismissal. It also notifies the editor callback when the source is the editor, and
 * marks the reward as shown on grid_object.
 */
package app.comments;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.ui.comments.ShareExternalDialogFragment;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final ShareExternalDialogFragment fragment;

    public RewardEarnedListener(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.fragment = shareExternalDialogFragment;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.fragment.isOwnAd = true;
        if (this.fragment.sourceActivity.equalsIgnoreCase("EditorV4Activity")) {
            this.fragment.editorCallback.onShareDismissed();
        }
        this.fragment.grid_object.setRewardedAdShown(true);
    }
}
