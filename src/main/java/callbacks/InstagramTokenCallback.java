package callbacks;

import android.accounts.NetworkErrorException;
import android.view.View;
import android.widget.Toast;

import app.cache.key.PrefKeys;

import com.privinia.ui.setting.ConnectedAccountsActivity;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import instagram.AccessTokenResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of Instagram's oauth/access_token in the connected-accounts screen: the token and the
 * Instagram user id are kept in the preferences (INSTAGRAM_ACCESS_TOKEN, INSTAGRAM_USER_ID) for the
 * Instagram gallery, and the list is asked to refresh. A refusal says the connection failed; a lost
 * connection shows the offline message.
 */
public class InstagramTokenCallback implements Callback<AccessTokenResponse> {
    private final ConnectedAccountsActivity activity;

    public InstagramTokenCallback(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
        activity.progressCircular.setVisibility(View.GONE);
        AccessTokenResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getAccessToken() != null) {
            activity.prefs.putString(PrefKeys.INSTAGRAM_ACCESS_TOKEN, body.getAccessToken());
            activity.prefs.putString(PrefKeys.INSTAGRAM_USER_ID, String.valueOf(body.getUserId()));
            EventBus.getDefault().post("update_connected_account");
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.instagram_connect_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AccessTokenResponse> call, Throwable t) {
        activity.progressCircular.setVisibility(View.GONE);
        if (t instanceof NoConnectivityException || t instanceof NetworkErrorException) {
            activity.onDisconnected();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.instagram_connect_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
