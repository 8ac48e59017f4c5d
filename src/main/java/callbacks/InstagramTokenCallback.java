/*
 * Runs three network calls in a chain, each started from the reply of the one before: the token
 * exchange this callback receives, the user-name lookup, then the link call in link(). The token
 * and user id are stored as soon as the token arrives, before the later calls, so they stay stored
 * even if the lookup or the link fails. Every failure of the three calls ends in this class's
 * onFailure, which hides the spinner and picks either the offline message or the connect-failed
 * toast.
 */
package callbacks;

import android.accounts.NetworkErrorException;
import android.view.View;
import android.widget.Toast;

import app.cache.key.PrefKeys;

import com.google.gson.Gson;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.login.FacebookApiRequest;
import com.privinia.retrofit.login.FacebookRequestModel;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.setting.ConnectedAccountsActivity;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import instagram.AccessTokenResponse;
import instagram.UserNameResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of Instagram's oauth/access_token in the connected-accounts screen: the token and the
 * Instagram user id are kept in the preferences (INSTAGRAM_ACCESS_TOKEN, INSTAGRAM_USER_ID) for the
 * Instagram gallery; the account's user name is read from the graph and the account is linked to
 * the signed-in user through api/login-user (gallery flag 1), whose connected accounts replace the
 * cached ones before the list is asked to refresh. A refusal says the connection failed; a lost
 * connection shows the offline message.
 */
public class InstagramTokenCallback implements Callback<AccessTokenResponse> {
    /**
     * The connected-accounts screen: the calls read its spinner, preferences, Instagram API client
     * and device details from it.
     */
    private final ConnectedAccountsActivity activity;

    public InstagramTokenCallback(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
        // The spinner is hidden at once. The user-name lookup runs without it, and link() shows it
        // again for the last call.
        activity.progressCircular.setVisibility(View.GONE);
        AccessTokenResponse body = response.body();
        // All three checks must pass. A success status with no body or no token only shows the
        // toast, so nothing is stored and no lookup starts.
        if (response.isSuccessful() && body != null && body.getAccessToken() != null) {
            activity.prefs.putString(PrefKeys.INSTAGRAM_ACCESS_TOKEN, body.getAccessToken());
            // The numeric user id is stored as text through String.valueOf, and is passed the same
            // way to the lookup and to link().
            activity.prefs.putString(PrefKeys.INSTAGRAM_USER_ID, String.valueOf(body.getUserId()));
            activity.instagramApi.getUserName(String.valueOf(body.getUserId()), body.getAccessToken())
                    .enqueue(new Callback<UserNameResponse>() {
                        @Override
                        public void onResponse(Call<UserNameResponse> call, Response<UserNameResponse> reply) {
                            // An unsuccessful lookup still links the account: with no body the
                            // name is an empty string, and that empty string fills the name fields
                            // of the link request.
                            String name = reply.body() != null ? reply.body().getUsername() : "";
                            link(String.valueOf(body.getUserId()), body.getAccessToken(), name);
                        }

                        @Override
                        public void onFailure(Call<UserNameResponse> call, Throwable t) {
                            // A lookup failure is handled like a failed token exchange. The call
                            // argument is null because that method never reads it.
                            InstagramTokenCallback.this.onFailure(null, t);
                        }
                    });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.instagram_connect_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void link(String instagramId, String token, String name) {
        // Shown again because onResponse hid it; the link reply or its failure hides it.
        activity.progressCircular.setVisibility(View.VISIBLE);
        // The request carries the user id, the Instagram id and token, the name in three places,
        // and device and preference values read from the screen at this moment.
        FacebookRequestModel request = new FacebookRequestModel(2, 1, "Instagram", token, 0L,
                String.valueOf(activity.userId), instagramId, name, "", name, name, "", "", "", "", "",
                activity.prefs.getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN), "", activity.osVersion, 1,
                activity.appVersion, activity.deviceModel, activity.deviceId, activity.ipAddress,
                activity.prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"), activity.prefs.getString(PrefKeys.FIREBASE_TOKEN, ""),
                "com.photoapp", "");
        // A Retrofit client is built for this one call, and its FacebookApiRequest service sends
        // the request.
        RetrofitClient.getRetrofitInstance(9000L).create(FacebookApiRequest.class).saveFacebookData(request)
                .enqueue(new Callback<LoginResponseModel>() {
                    @Override
                    public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                        activity.progressCircular.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) {
                            // The server's connected accounts are serialized with Gson and replace
                            // the cached CONNECTED_ACCOUNT value whole before the event is posted,
                            // so anything that reads the preference after the event sees the new
                            // list.
                            String connected = new Gson().toJson(response.body().getConnected_accounts());
                            activity.prefs.putString(PrefKeys.CONNECTED_ACCOUNT, connected);
                            EventBus.getDefault().post("update_connected_account");
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.instagram_connect_failed), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                        InstagramTokenCallback.this.onFailure(null, t);
                    }
                });
    }

    @Override
    public void onFailure(Call<AccessTokenResponse> call, Throwable t) {
        // Hidden here too, because link() may have shown the spinner again before its call failed.
        activity.progressCircular.setVisibility(View.GONE);
        // Either connectivity exception counts as offline and goes to the screen's offline
        // message. Any other error, including one passed on from the lookup or the link call,
        // shows the connect-failed toast.
        if (t instanceof NoConnectivityException || t instanceof NetworkErrorException) {
            activity.onDisconnected();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.instagram_connect_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
