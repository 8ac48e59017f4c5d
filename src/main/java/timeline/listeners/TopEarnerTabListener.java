package timeline.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;

/**
 * Tab selection listener for TopEarnerActivity.
 */
public final class TopEarnerTabListener implements TabLayout.d_2 {
    public final TopEarnerActivity activity;

    public TopEarnerTabListener(TopEarnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        // Selecting and reselecting a tab both show the fragment for tab.d.
        activity.showFragmentForTab(tab.d);
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        activity.showFragmentForTab(tab.d);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
