package callbacks;

import android.accounts.NetworkErrorException;
import android.view.View;

import com.privinia.ui.setting.SettingActivity;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of api/delete-user, sent from DeleteAccountDialog: the progress bar goes; a success ends
 * the session like a logout (with the "account deleted" toast), a refusal says the deletion failed,
 * and a lost connection shows the offline message.
 */
public class DeleteAccountCallback implements Callback<ResponseBody> {
    private final SettingActivity activity;

    public DeleteAccountCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.binding.progressCircular.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            activity.clearSession(false);
        } else {
            activity.appUtils.showCustomToast(activity, 0, activity.getResources().getString(R.string.delete_failed));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.binding.progressCircular.setVisibility(View.GONE);
        if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
            activity.onDisconnected();
        } else {
            activity.appUtils.showCustomToast(activity, 0, activity.getResources().getString(R.string.delete_failed));
        }
    }
}
