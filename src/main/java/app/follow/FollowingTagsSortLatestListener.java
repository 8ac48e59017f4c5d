/*
 * Switches the following-tags list to latest-first from the sort dialog. It closes the dialog,
 * sets sortOrder 1, shows progress and the latest label, then sets the user id, listType 3, the
 * language, an empty cursor and suggestion flag 0. Finally it clears the items, resets pagination
 * and reloads the first page.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowingTagsFragment;
import com.wowfie.R;
import com.privinia.utils.AppShareHelper;

import app.cache.key.PrefKeys;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Applies latest-to-earliest sorting for following tags.
 */
public final class FollowingTagsSortLatestListener implements View.OnClickListener {
    public final FollowingTagsFragment fragment;
    public final AppCompatDialog dialog;

    public FollowingTagsSortLatestListener(FollowingTagsFragment fragment, AppCompatDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        fragment.sortOrder = 1;
        fragment.progress_circular.setVisibility(View.VISIBLE);
        fragment.text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
        fragment.userId = fragment.prefs.getInt(0, PrefKeys.USER_ID);
        fragment.listType = 3;
        // The language key follows isProUser: LOGIN_LANGUAGE for pro users, GUEST_LANGUAGE
        // otherwise, each with "en" as the default.
        if (AppShareHelper.getInstance().isProUser(fragment.getContext())) {
            fragment.language = fragment.prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            fragment.language = fragment.prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        fragment.nextCursor = "";
        fragment.suggestionFlag = 0;
        fragment.items.clear();
        // Pagination is reset between clearing the items and loadFirstPage, so nothing from the
        // previous ordering carries over.
        fragment.resetPagination();
        fragment.loadFirstPage();
    }
}
