package timeline.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.user_points_timeline.TodaysEarningActivity;

/**
 * Tab selection listener for TodaysEarningActivity.
 */
public final class TodaysEarningTabListener implements TabLayout.d_2 {
    public final TodaysEarningActivity activity;

    public TodaysEarningTabListener(TodaysEarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        // Selecting and reselecting a tab both show the fragment for tab.d.
        activity.showFilterFragment(tab.d);
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        activity.showFilterFragment(tab.d);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
