package com.privinia.retrofit.login;

import dm.a_2;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FacebookApiRequest {
    /**
     * Sends the whole FacebookRequestModel, every field, as the request body.
     */
    @POST("api/login-user")
    Call<LoginResponseModel> saveFacebookData(@Body FacebookRequestModel facebookRequestModel);

    @POST("api/auto-follow ")
    Call<a_2> postAutoFollowUser(@Body AutoFollowRequestModel autoFollowRequestModel);
}
