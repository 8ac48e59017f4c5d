/*
 * Sends every tab selection in the today's-earning screen to the activity, which shows the filter
 * fragment for that tab's position.
 */
package timeline.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.user_points_timeline.TodaysEarningActivity;

/**
 * Tab selection listener for TodaysEarningActivity.
 */
public final class TodaysEarningTabListener implements TabLayout.OnTabSelectedListener {
    public final TodaysEarningActivity activity;

    public TodaysEarningTabListener(TodaysEarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting calls the same method, so tapping the current tab shows its fragment again.
        activity.showFilterFragment(tab.getPosition());
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.showFilterFragment(tab.getPosition());
    }

    /**
     * Leaving a tab takes no action; only the newly selected position matters.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
