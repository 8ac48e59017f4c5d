/*
 * Handles the backend reply after the Facebook profile has been saved. A successful reply with a
 * body stores provider details and connected accounts, reports registration success, hides the
 * login layout and loads albums with the access token. A 409 or 404 shows the already-linked
 * message and keeps the login layout visible. A call failure shows a login-failed toast.
 */
package facebook.gallery;

import android.view.View;
import android.widget.Toast;

import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.facebook.AccessToken;

import java.util.Objects;

import app.cache.key.PrefKeys;

public final class LoginCallback implements Callback<LoginResponseModel> {

    public final FacebookGalleryFragment fragment;
    public final AccessToken accessToken;

    public LoginCallback(FacebookGalleryFragment fragment, AccessToken accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {

        Objects.toString(response);

        if (response.isSuccessful()) {
            // If response.isSuccessful() is true but response.body() is null, nothing is stored and no albums
            // load.
            if (response.body() != null) {
                LoginResponseModel loginResponseModel = response.body();
                // The first Facebook account is preferred over the first Google account; if
                // neither list has entries, PROVIDER_ID and EMAIL_ID keep their earlier values.
                if (loginResponseModel.getConnected_accounts().getFacebook() != null && loginResponseModel.getConnected_accounts().getFacebook().size() > 0) {
                    fragment.sharedPrefs.putString(PrefKeys.PROVIDER_ID, loginResponseModel.getConnected_accounts().getFacebook().get(0).getProvider_id());
                    fragment.sharedPrefs.putString(PrefKeys.EMAIL_ID, loginResponseModel.getConnected_accounts().getFacebook().get(0).getEmail_id());
                } else if (loginResponseModel.getConnected_accounts().getGoogle() != null && loginResponseModel.getConnected_accounts().getGoogle().size() > 0) {
                    fragment.sharedPrefs.putString(PrefKeys.PROVIDER_ID, loginResponseModel.getConnected_accounts().getGoogle().get(0).getProvider_id());
                    fragment.sharedPrefs.putString(PrefKeys.EMAIL_ID, loginResponseModel.getConnected_accounts().getGoogle().get(0).getEmail_id());
                }
                LoginResponseModel.Connected_accounts connectedAccounts = loginResponseModel.getConnected_accounts();
                String gson = new com.google.gson.Gson().toJson(connectedAccounts);
                // CONNECTED_ACCOUNT is written on every successful reply with a body, even when
                // both account lists are empty.
                fragment.sharedPrefs.putString(PrefKeys.CONNECTED_ACCOUNT, gson);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the reply arrives.
                if (fragment.requireActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) fragment.requireActivity()).showRegistrationSuccess(true);
                }
                fragment.layout_facebook_login.setVisibility(View.GONE);
                // Albums load only after the backend has accepted the account.
                fragment.loadAlbums(accessToken);
            }
        } else if (response.code() == 409 || response.code() == 404) {
            // Unsuccessful codes other than 409 and 404 fall through without any message.
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.facebook_already_linked), Toast.LENGTH_SHORT).show();
            fragment.layout_facebook_login.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public final void onFailure(Call<LoginResponseModel> call, Throwable t) {
        // Retrofit calls onFailure for network or conversion failures, not for HTTP error codes,
        // which reach onResponse.
        Toast.makeText(fragment.getActivity(), fragment.getContext().getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
        t.getMessage();


    }
}
