/*
 * Switches the following-people list to latest-first from the sort dialog. It closes the dialog,
 * sets filterOrder 1, shows progress and the latest label, then sets the user id, activityType 2,
 * the language, an empty cursor and suggestion flag 0. Finally it clears the items and reloads the
 * first page.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowingPeoplesFragment;
import com.wowfie.R;
import com.privinia.utils.AppShareHelper;

import app.cache.key.PrefKeys;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Applies latest-to-earliest sorting for following people.
 */
public final class FollowingPeoplesSortLatestListener implements View.OnClickListener {
    public final FollowingPeoplesFragment fragment;
    public final AppCompatDialog dialog;

    public FollowingPeoplesSortLatestListener(FollowingPeoplesFragment fragment, AppCompatDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        fragment.filterOrder = 1;
        fragment.progress_circular.setVisibility(View.VISIBLE);
        fragment.text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
        fragment.userId = fragment.prefHelper.getInt(0, PrefKeys.USER_ID);
        fragment.activityType = 2;
        // The language key follows isProUser: LOGIN_LANGUAGE for pro users, GUEST_LANGUAGE
        // otherwise, each read with "en" as the default.
        if (AppShareHelper.getInstance().isProUser(fragment.getContext())) {
            fragment.language = fragment.prefHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            fragment.language = fragment.prefHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // Cursor and items are reset before loadFirstPage so the new ordering starts from the top.
        fragment.nextCursor = "";
        fragment.suggestionFlag = 0;
        fragment.items.clear();
        fragment.loadFirstPage();
    }
}
