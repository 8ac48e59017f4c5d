/*
 * Forwards a points response to EventBus subscribers only when the HTTP call succeeded and the
 * body itself reports success; failed calls and unsuccessful bodies are dropped without notice.
 */
package com.privinia.utils;

import com.privinia.model.user_profile_model.UserPointsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserPointsCallback implements Callback<UserPointsData> {
    public UserPointsCallback() {
    }

    @Override
    public void onResponse(Call<UserPointsData> apiCall, Response<UserPointsData> apiResponse) {
        if (apiResponse.isSuccessful()) {
            UserPointsData userPointsData = apiResponse.body();
            if (userPointsData.isSuccess()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(userPointsData);
            }
        }
    }

    @Override
    public void onFailure(Call<UserPointsData> apiCall, Throwable th) {
    }
}
