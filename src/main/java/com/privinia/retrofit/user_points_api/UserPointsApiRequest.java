/*
 * Declares one form-encoded POST that sends only the language code and returns the user's points
 * as a UserPointsResponse.
 */
package com.privinia.retrofit.user_points_api;

import com.privinia.model.user_points_model.UserPointsResponse;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserPointsApiRequest {

    @FormUrlEncoded
    @POST("api/get_user_points")
    Call<UserPointsResponse> getUserPoints(@Field("local_lang") String local_Lang);


}
