/*
 * Forwards each tab selection to SpreadHappinessActivity.selectTab with the tab's zero-based
 * position. Unselect and reselect events are ignored, so tapping the current tab does nothing.
 */
package app.addrequest;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.spread_happiness.SpreadHappinessActivity;

public final class SpreadTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SpreadHappinessActivity activity;

    public SpreadTabSelectedListener(SpreadHappinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.selectTab(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
