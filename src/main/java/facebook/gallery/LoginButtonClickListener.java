/*
 * Handles the login button in the Facebook gallery. With no network it does nothing. When
 * AppShareHelper.isProUser is false, a FacebookLoginFragment dialog opens. Otherwise the current
 * Facebook session is cleared and a fresh login starts through the fragment's taskScheduler,
 * asking for email, profile, friends and photos permissions.
 */
package facebook.gallery;

import android.content.SharedPreferences;
import android.view.View;

import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.privinia.utils.AppShareHelper;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.List;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final FacebookGalleryFragment fragment;

    public LoginButtonClickListener(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.isNetworkConnected()) {
            if (!AppShareHelper.isProUser(fragment.getContext())) {
                final FacebookLoginFragment facebookLoginFragment = FacebookLoginFragment.newInstance("facebook", "", true, false);
                facebookLoginFragment.setCancelable(true);
                facebookLoginFragment.show(fragment.getActivity().getSupportFragmentManager(), facebookLoginFragment.getTag());
            } else {
                // clear the current Facebook session before logging in again
                AccessToken.setCurrentAccessToken(null);
                Profile.setCurrentProfile(null);
                // express_login_allowed is set to false in taskScheduler's preferences before the
                // login starts.
                SharedPreferences.Editor editor = fragment.taskScheduler.sharedPreferences.edit();
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
                List<String> permissions = new ArrayList<>();
                permissions.add("email");
                permissions.add("public_profile");
                permissions.add("user_friends");
                // user_photos is the Graph permission needed to read the user's photos and albums.
                permissions.add("user_photos");
                fragment.taskScheduler.logIn(fragment, permissions);
            }
        }
    }
}
