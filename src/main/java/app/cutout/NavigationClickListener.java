/*
 * Click handler that picks a screen by an integer action code, starts it from the stored context,
 * and then dismisses the shared helper's snackbar. Codes 1 and 7 open the home screen on main tab
 * 0, sub-tab 1. Code 3 opens the praise screen for a profile id read from preferences. Codes 4 and
 * 5 open the profile screen on main tab 4 or 3. Code 6 opens the followers list on tab 1 for the
 * stored user id. Any other code opens profile editing.
 */
package app.cutout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.edit_profile.EditProfileActivity;
import app.cache.key.PrefKeys;

public final class NavigationClickListener implements View.OnClickListener {
    public final Context context;
    public final int action;
    public final com.privinia.utils.AppShareHelper utils;

    public NavigationClickListener(com.privinia.utils.AppShareHelper utils, int action, Context context) {
        this.utils = utils;
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        if (action == 1) {
            Intent intent = new Intent(context, HomeScreenActivity.class);
            intent.putExtra("mainTabIndex", 0);
            intent.putExtra("subTabIndex", 1);
            intent.putExtra("setTabPosition", true);
            context.startActivity(intent);
        } else if (action == 3) {
            AppPreferences appPreferences = AppPreferences.getInstance(context);
            String profileId = appPreferences.getString(PrefKeys.USER_PRAISE_ID, "");
            Intent intentPraise = new Intent(context, UserPraiseActivity.class);
            int otherProfileId;
            try {
                // The praise id is stored as a string. If it does not parse as an integer,
                // including an empty string, the click returns before starting any screen and
                // before dismissing the snackbar.
                otherProfileId = Integer.parseInt(profileId);
            } catch (NumberFormatException e) {
                return;
            }
            intentPraise.putExtra("other_profile_id", otherProfileId);
            context.startActivity(intentPraise);
        } else if (action == 4) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            // The is_From_ViewLink extra is set for both profile codes, 4 and 5. Only the main tab
            // number differs between them.
            intent.putExtra("is_From_ViewLink", true);
            intent.putExtra("mainTab", 4);
            intent.putExtra("subTab", 0);
            context.startActivity(intent);
        } else if (action == 5) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("is_From_ViewLink", true);
            intent.putExtra("mainTab", 3);
            intent.putExtra("subTab", 0);
            context.startActivity(intent);
        } else if (action == 6) {
            AppPreferences appPreferences = AppPreferences.getInstance(context);
            int userId = appPreferences.getInt(0, PrefKeys.USER_ID);
            Intent helperIntent = new Intent(context, UserFollowersActivity.class);
            helperIntent.putExtra("tab_pos", 1);
            helperIntent.putExtra("user_id", userId);
            context.startActivity(helperIntent);
        } else if (action == 7) {
            Intent intent = new Intent(context, HomeScreenActivity.class);
            intent.putExtra("mainTabIndex", 0);
            intent.putExtra("subTabIndex", 1);
            intent.putExtra("setTabPosition", true);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, EditProfileActivity.class));
        }
        // Reached for every code except a failed id parse in code 3, so the snackbar closes after
        // navigation starts.
        BaseTransientBottomBar snackbar = utils.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }


}
