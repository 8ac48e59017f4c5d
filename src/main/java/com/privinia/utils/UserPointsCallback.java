package com.privinia.utils;

import com.privinia.model.user_profile_model.UserPointsData;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Broadcasts updated points only when both the HTTP call and the body report success. Failures are
 * ignored.
 */
public final class UserPointsCallback implements ApiCallback<UserPointsData> {
    public UserPointsCallback() {
    }

    @Override
    public void onResponse(ApiCall<UserPointsData> apiCall, ApiResponse<UserPointsData> apiResponse) {
        if (apiResponse.isSuccessful()) {
            UserPointsData userPointsData = apiResponse.body;
            if (userPointsData.isSuccess()) {
                op.b_2.b().f(userPointsData);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<UserPointsData> apiCall, Throwable th) {
    }
}
