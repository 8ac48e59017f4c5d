package app.search;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.global_search.GlobalSearchTabActivity;

    /**
     * Of the three callbacks only b has a body; a and c do nothing.
     */
    public final class SearchTabSelectedListener implements TabLayout.d_2 {

        public final GlobalSearchTabActivity activity;

        public SearchTabSelectedListener(GlobalSearchTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void b(TabLayout.g_2 tab) {
            activity.selectTab(tab.d);
        }

        @Override
        public final void a(TabLayout.g_2 tab) {
        }

        @Override
        public final void c(TabLayout.g_2 tab) {
        }
    }
