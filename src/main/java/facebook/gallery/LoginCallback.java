package facebook.gallery;

import android.view.View;
import android.widget.Toast;

import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.wowfie.R;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

import j5.a_2;

import java.util.Objects;

import app.cache.key.PrefKeys;

/**
 * Handles the saveFacebookData reply. On success it stores the linked account details and loads
 * albums; on 409 or 404 it shows the already-linked message.
 */
public final class LoginCallback implements d_2<LoginResponseModel> {

    public final FacebookGalleryFragment fragment;
    public final a_2 accessToken;

    public LoginCallback(FacebookGalleryFragment fragment, a_2 accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void j(b_2<LoginResponseModel> call, c0_2<LoginResponseModel> response) {

        Objects.toString(response);

        if (response.c()) {
            // If response.c() is true but response.b is null, nothing is stored and no albums
            // load.
            if (response.b != null) {
                LoginResponseModel loginResponseModel = response.b;
                // The Facebook entry wins over Google. Google is used only when there is no
                // Facebook entry, and only the first item of either list is read.
                if (loginResponseModel.getConnected_accounts().getFacebook() != null && loginResponseModel.getConnected_accounts().getFacebook().size() > 0) {
                    fragment.sharedPrefs.putString(PrefKeys.PROVIDER_ID, loginResponseModel.getConnected_accounts().getFacebook().get(0).getProvider_id());
                    fragment.sharedPrefs.putString(PrefKeys.EMAIL_ID, loginResponseModel.getConnected_accounts().getFacebook().get(0).getEmail_id());
                } else if (loginResponseModel.getConnected_accounts().getGoogle() != null && loginResponseModel.getConnected_accounts().getGoogle().size() > 0) {
                    fragment.sharedPrefs.putString(PrefKeys.PROVIDER_ID, loginResponseModel.getConnected_accounts().getGoogle().get(0).getProvider_id());
                    fragment.sharedPrefs.putString(PrefKeys.EMAIL_ID, loginResponseModel.getConnected_accounts().getGoogle().get(0).getEmail_id());
                }
                // The whole connected-accounts object is stored no matter which branch above ran.
                LoginResponseModel.Connected_accounts connectedAccounts = loginResponseModel.getConnected_accounts();
                String gson = new fh.j_2().h(connectedAccounts);
                fragment.sharedPrefs.putString(PrefKeys.CONNECTED_ACCOUNT, gson);
                // The registration message only shows when the host is HomeScreenActivity.
                if (fragment.requireActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) fragment.requireActivity()).showRegistrationSuccess(true);
                }
                // The login layout is hidden before albums load, using the token the save was made
                // with.
                fragment.layout_facebook_login.setVisibility(View.GONE);
                fragment.loadAlbums(accessToken);
            }
        } else if (response.b() == 409 || response.b() == 404) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.facebook_already_linked), Toast.LENGTH_SHORT).show();
            fragment.layout_facebook_login.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public final void l(b_2<LoginResponseModel> call, Throwable t) {
        // Receives a Throwable, shows login_failed and leaves layout_facebook_login as it is.
        Toast.makeText(fragment.getLifecycleActivity(), fragment.getContext().getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
        t.getMessage();


    }
}
