/*
 * Handles the user-data reply to a login call. The user's fields are saved to prefs and copied
 * into the activity's fields used for the profile header and sharing. A reply without user_data,
 * or a failed HTTP status, leaves the saved profile untouched.
 */
package app.homescreen;

import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;

import app.cache.key.PrefKeys;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class LoginCallback implements Callback<LoginResponseModel> {

    public final HomeScreenActivity activity;

    public LoginCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        // Cleared first so it is reset on every outcome; onFailure() clears it too.
        activity.prefs.putBoolean(PrefKeys.FROM_SPLASH, false);
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().getUser_data() != null) {
                LoginResponseModel model = response.body();
                /*saving the value to shared preference*/
                if (model.getUser_data() != null && model.getUser_data().getProfile_picture_show_path() != null)
                    activity.prefs.putString(PrefKeys.USER_PROFILE_PIC, model.getUser_data().getProfile_picture_show_path());
                // This is written without a null check. The picture path above is saved only when
                // the server sends one, so an earlier picture survives a null there.
                activity.prefs.putString(PrefKeys.USER_PROFILE_PIC_HD, model.getUser_data().getProfile_picture_org_path());
                activity.prefs.putString(PrefKeys.FULL_NAME, model.getUser_data().getFull_name());
                activity.prefs.putString(PrefKeys.USER_NAME, model.getUser_data().getUser_name());
                // Points arrive as a string and are stored as text; the same value is parsed to an
                // int further down for sharePoints.
                activity.prefs.putString(PrefKeys.USER_POINTS, model.getUser_data().getUser_ponits());
                activity.prefs.putString(PrefKeys.MODERATION_LINK, model.getUser_data().getModerationLink());
                // putInt takes the value before the key.
                activity.prefs.putInt(model.getUser_data().getRoleId(), PrefKeys.USER_ROLE_ID);
                // Only the value 1 marks a pro account; 0 or any other number stores false.
                if (model.getUser_data().getIsProAccount() == 1) {
                    activity.prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
                } else {
                    activity.prefs.putBoolean(PrefKeys.IS_PRO_USER, false);
                }
                if (model.getUser_data() != null && model.getUser_data().getProfile_picture_show_path() != null)
                    activity.userAvatarUrl = model.getUser_data().getProfile_picture_show_path();
                activity.userFullName = model.getUser_data().getFull_name();
                activity.userHandle = model.getUser_data().getUser_name();
                // Integer.parseInt needs plain decimal digits: "120" gives 120, while text such as
                // "1,200" throws NumberFormatException.
                activity.sharePoints = Integer.parseInt(model.getUser_data().getUser_ponits());
                activity.shareFollowers = model.getUser_data().getFollower_count();
                activity.shareFollowing = model.getUser_data().getFollowing_count();
                activity.sharePraises = model.getUser_data().getPraise_count();
                // This value does not come from the response: the header background is read back
                // from prefs, with "" when none is saved.
                activity.headerBackground = activity.prefs.getString(PrefKeys.HEADER_BG, "");
                activity.userId = model.getUser_data().getUser_id();
            }
        }
    }

    @Override
    public void onFailure(Call<LoginResponseModel> call, Throwable t) {
        activity.prefs.putBoolean(PrefKeys.FROM_SPLASH, false);
    }
}
