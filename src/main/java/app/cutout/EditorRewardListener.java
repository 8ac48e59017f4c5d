/*
 * Passes an earned rewarded-ad event to the editor screen, together with the event name captured
 * at construction.
 */
package app.cutout;

import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AppShareHelper;
import ui.base.BaseActivity;

public final class EditorRewardListener implements OnUserEarnedRewardListener {

    public final AppShareHelper helper;
    public final Context context;
    public final String text;

    public EditorRewardListener(AppShareHelper helper, BaseActivity activity, String eventName) {
        this.helper = helper;
        this.context = activity;
        this.text = eventName;
    }
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The helper's isRewardLoading flag is set before the call is handed on. The activity
        // given to the constructor must be an EditorV4Activity, or the cast below throws
        // ClassCastException.
        helper.isRewardLoading = true;
        ((EditorV4Activity) context).onRewardEarned(text);
    }
}
