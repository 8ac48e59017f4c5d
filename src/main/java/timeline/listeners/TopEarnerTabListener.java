/*
 * Sends every tab selection in the top-earner screen to the activity, which shows the fragment for
 * that tab's position.
 */
package timeline.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;

/**
 * Tab selection listener for TopEarnerActivity.
 */
public final class TopEarnerTabListener implements TabLayout.OnTabSelectedListener {
    public final TopEarnerActivity activity;

    public TopEarnerTabListener(TopEarnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting calls the same method, so tapping the current tab shows its fragment again.
        activity.showFragmentForTab(tab.getPosition());
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.showFragmentForTab(tab.getPosition());
    }

    /**
     * Leaving a tab takes no action; only the newly selected position matters.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
