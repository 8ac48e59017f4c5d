/*
 * Passes an earned rewarded-ad event to the home screen, together with the event name, the grid
 * row's view holder and its adapter position. This lets the activity act on the item the reward
 * was requested for.
 */
package app.cutout;

import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import ui.base.BaseActivity;

public final class GridRewardListener implements OnUserEarnedRewardListener {

    public final AppShareHelper helper;
    public final Context context;
    public final String text;
    /**
     * The row holder and the position are captured when the listener is built and passed on
     * unchanged when the reward arrives.
     */
    public final CreateGridResultsDataAdapter.CollectionV4ViewHolder holder;
    public final int position;

    public GridRewardListener(AppShareHelper helper, BaseActivity activity, String eventName, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        this.helper = helper;
        this.context = activity;
        this.text = eventName;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The helper's isRewardLoading flag is set before the call is handed on. The activity
        // given to the constructor must be a HomeScreenActivity, or the cast below throws
        // ClassCastException.
        helper.isRewardLoading = true;
        ((HomeScreenActivity) context).onRewardEarned(text, holder, position);
    }
}
