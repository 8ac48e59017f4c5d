/*
 * Switches the followers list to latest-first from the sort dialog. It closes the dialog, shows
 * progress and the latest label, sets sortOrder 1, rereads the user id, sets page 1 and picks the
 * language, empties the cursor and items, then reloads the first page.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowersFragment;
import com.wowfie.R;
import com.privinia.utils.AppShareHelper;

import app.cache.key.PrefKeys;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Applies latest-to-earliest sorting for followers.
 */
public final class FollowersSortLatestListener implements View.OnClickListener {
    public final FollowersFragment fragment;
    public final AppCompatDialog dialog;

    public FollowersSortLatestListener(FollowersFragment fragment, AppCompatDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        fragment.progress_circular.setVisibility(View.VISIBLE);
        fragment.text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
        fragment.sortOrder = 1;
        fragment.userId = fragment.prefs.getInt(0, PrefKeys.USER_ID);
        fragment.pageIndex = 1;
        // The language key depends on isProUser: LOGIN_LANGUAGE for pro users, GUEST_LANGUAGE
        // otherwise, each read with "en" as the default.
        if (AppShareHelper.getInstance().isProUser(fragment.getContext())) {
            fragment.language = fragment.prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            fragment.language = fragment.prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // The cursor and item list are emptied before loadFirstPage so nothing from the earlier
        // ordering is kept.
        fragment.nextCursor = "";
        fragment.isSuggestionList = 0;
        fragment.items.clear();
        fragment.loadFirstPage();
    }
}
