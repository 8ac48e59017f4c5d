/*
 * Forwards the position of each newly selected tab to FollowingFragment.selectTab. Reselecting or
 * leaving a tab does nothing.
 */
package app.follow;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.UserFollowers.FollowingFragment;

/**
 * Passes the tab position to the following fragment.
 */
public final class FollowingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FollowingFragment fragment;

    public FollowingTabSelectedListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.selectTab(tab.getPosition());
    }

    /**
     * Reselection is ignored, so tapping the tab already shown never calls selectTab again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
