package homescreen;

import android.view.View;

import app.update.UpdateConfigCallback;

import com.privinia.model.update.UpdateConfigModel;
import com.privinia.ui.drawer.HomeScreenActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's remote config (conf/android_config.json): stored like the config worker
 * stores it, kept on the screen, and the update entries shown when a newer version is offered.
 */
public final class AppConfigCallback implements Callback<UpdateConfigModel> {
    public final HomeScreenActivity activity;

    public AppConfigCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UpdateConfigModel> call, Response<UpdateConfigModel> response) {
        UpdateConfigModel config = response.body();
        if (config == null) {
            return;
        }
        new UpdateConfigCallback(activity.prefs).onResponse(call, response);
        activity.updateConfig = config;
        activity.isConfigLoaded = true;
        // This build is version 96, as the update checks elsewhere compare.
        boolean newer = 96 < config.getForceVersionCode() || 96 < config.getRecommendedVersionCode();
        if (activity.newVersionItem != null) {
            activity.newVersionItem.setVisible(newer);
        }
        if (activity.ivHeaderUpdate != null) {
            activity.ivHeaderUpdate.setVisibility(newer ? View.VISIBLE : View.GONE);
        }
        if (newer && activity.updateManager != null) {
            activity.updateManager.init(activity);
        }
    }

    @Override
    public void onFailure(Call<UpdateConfigModel> call, Throwable t) {
    }
}
