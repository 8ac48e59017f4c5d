package com.privinia.retrofit.login;

import dm.a_2;

import iq.Call;

import kq.Body;
import kq.POST;

public interface FacebookApiRequest {
    /**
     * Sends the whole FacebookRequestModel, every field, as the request body.
     */
    @POST("api/login-user")
    Call<LoginResponseModel> saveFacebookData(@Body FacebookRequestModel facebookRequestModel);

    @POST("api/auto-follow ")
    Call<a_2> postAutoFollowUser(@Body AutoFollowRequestModel autoFollowRequestModel);
}
