/*
 * Click listener that forwards a back-button tap to the search tab activity's onBackPressed, with
 * no other state change.
 */
package app.search;

import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTabActivity;

    public final class SearchBackClickListener implements View.OnClickListener {

        public final GlobalSearchTabActivity activity;

        public SearchBackClickListener(GlobalSearchTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            activity.onBackPressed();
        }
    }
