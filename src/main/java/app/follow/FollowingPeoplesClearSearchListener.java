/*
 * Resets the following-people search on click. When the box holds text, it hides the no-users
 * message if shown, empties the box, drops its focus and hides the keyboard through
 * AppShareHelper.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowingPeoplesFragment;
import com.privinia.utils.AppShareHelper;

/**
 * Clears following-people search.
 */
public final class FollowingPeoplesClearSearchListener implements View.OnClickListener {
    public final FollowingPeoplesFragment fragment;

    public FollowingPeoplesClearSearchListener(FollowingPeoplesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An already empty box makes the click a no-op, leaving focus and keyboard untouched.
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
