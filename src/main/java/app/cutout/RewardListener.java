package app.cutout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.utils.ShareHelper;

/**
 * Marks isRewardLoading once the user earns the reward. The reward item is ignored.
 */
public final class RewardListener implements OnUserEarnedRewardListener {

    public final ShareHelper editor;

    public RewardListener(ShareHelper editor) {
        this.editor = editor;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        editor.isRewardLoading = true;
    }
}
