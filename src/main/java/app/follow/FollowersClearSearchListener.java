/*
 * Resets the followers search on click. When the box holds text, it hides the no-users message if
 * shown, empties the box, drops its focus and hides the keyboard through AppShareHelper.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowersFragment;
import com.privinia.utils.AppShareHelper;

/**
 * Clears followers search input and resets empty-state visibility.
 */
public final class FollowersClearSearchListener implements View.OnClickListener {
    public final FollowersFragment fragment;

    public FollowersClearSearchListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A click on an already empty box does nothing at all, so the keyboard and the message
        // stay as they are.
        if (fragment.edt_search.getText().length() > 0) {
            if (fragment.ll_no_users_found.getVisibility() == View.VISIBLE) {
                fragment.ll_no_users_found.setVisibility(View.GONE);
            }
            fragment.edt_search.setText("");
            fragment.edt_search.clearFocus();
            AppShareHelper.getInstance().hideKeyboard(fragment.getContext(), fragment.edt_search);
        }
    }
}
