package com.privinia.ui.login;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.login.AutoFollowRequestModel;
import com.privinia.retrofit.login.FacebookApiRequest;
import com.privinia.utils.AppShareHelper;

/**
 * Started by the login sheet (job id 1200) after a first registration through Facebook: asks the
 * server (api/auto-follow) to make the new user follow their Facebook friends who use the app. The
 * intent carries user_id, provider_id and facebook_token. A failed call is dropped: it is a
 * convenience, nothing waits for it.
 */
public class AutoFollowBackgroundService extends JobIntentService {

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        int userId = intent.getIntExtra("user_id", 0);
        String providerId = intent.getStringExtra("provider_id");
        String token = intent.getStringExtra("facebook_token");
        AutoFollowRequestModel model = new AutoFollowRequestModel(userId, providerId, token, Build.MODEL, 1,
                Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this));
        try {
            RetrofitClient.getRetrofitInstance(9000L).create(FacebookApiRequest.class).postAutoFollowUser(model).execute();
        } catch (Exception e) {
            // dropped, see above
        }
    }
}
