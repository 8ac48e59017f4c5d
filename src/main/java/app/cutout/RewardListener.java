/*
 * When the user earns an ad reward, sets the editor's isRewardLoading flag to true; the reward
 * item's type and amount are never read.
 */
package app.cutout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.utils.AppShareHelper;

public final class RewardListener implements OnUserEarnedRewardListener {

    public final AppShareHelper editor;

    public RewardListener(AppShareHelper editor) {
        this.editor = editor;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        editor.isRewardLoading = true;
    }
}
