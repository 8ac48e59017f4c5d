/*
 * Sets the editor's isDirty flag when a reward is earned; CutoutAdCallback reads it on dismissal
 * to decide whether to add the cutout.
 */
package app.editor;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.ui.blendeditor.EditorV4Activity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EditorV4Activity activity;

    public RewardEarnedListener(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EditorV4Activity editorV4Activity = this.activity;
        String tag = editorV4Activity.tag;
        // Only this callback sets the flag, so the reward must arrive before dismissal for the
        // cutout to be added.
        editorV4Activity.isDirty = true;
    }
}
