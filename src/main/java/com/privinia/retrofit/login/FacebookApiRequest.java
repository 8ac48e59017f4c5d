/*
 * Declares two Retrofit POST calls: login-user sends a FacebookRequestModel and returns a
 * LoginResponseModel, while auto-follow returns the raw ResponseBody unparsed.
 */
package com.privinia.retrofit.login;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FacebookApiRequest {
    @POST("api/login-user")
    Call<LoginResponseModel> saveFacebookData(@Body FacebookRequestModel facebookRequestModel);

    @POST("api/auto-follow ")
    Call<ResponseBody> postAutoFollowUser(@Body AutoFollowRequestModel autoFollowRequestModel);
}
