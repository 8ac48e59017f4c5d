/*
 * Forwards each tab selection to RequestFragment.selectTab with the tab's zero-based position.
 * Unselect and reselect events are ignored, so tapping the current tab does nothing.
 */
package app.addrequest;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.spread_happiness.RequestFragment;

public final class RequestTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final RequestFragment fragment;

    public RequestTabSelectedListener(RequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.fragment.selectTab(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
