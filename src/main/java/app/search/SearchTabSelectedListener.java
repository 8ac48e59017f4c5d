/*
 * Tab listener that calls the activity's selectTab with the newly selected position. Reselecting a
 * tab or leaving one does nothing.
 */
package app.search;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.global_search.GlobalSearchTabActivity;

    public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {

        public final GlobalSearchTabActivity activity;

        public SearchTabSelectedListener(GlobalSearchTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            activity.selectTab(tab.getPosition());
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }
    }
