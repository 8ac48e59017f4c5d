/*
 * Back-button click handler for the followers screen. It raises the static dismissedByUser flag on
 * UserFollowersActivity and then runs the activity's back handling.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.UserFollowersActivity;

public final class UserFollowersBackListener implements View.OnClickListener {

    public final UserFollowersActivity activity;

    public UserFollowersBackListener(UserFollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set before onBackPressed runs, so it is already true while the back handling
        // executes.
        UserFollowersActivity.dismissedByUser = true;
        activity.onBackPressed();
    }
}
