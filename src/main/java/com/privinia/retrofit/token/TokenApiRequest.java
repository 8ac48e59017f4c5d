/*
 * Declares the two Retrofit calls that return a TokenModel: one asks for a new access token from a
 * map body, and the other asks for a guest token from client and device details.
 */
package com.privinia.retrofit.token;

import retrofit2.Call;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenApiRequest {


    /**
     * The raw HashMap is serialized by the client's converter, so its keys and values go into the
     * body as given.
     */
    @POST("api/get-new-access-token")
    Call<TokenModel> getNewAcessToken(@Body HashMap hashMap);

    @FormUrlEncoded
    @POST("api/guest-v2")
    Call<TokenModel> getNewGuestAcessToken(@Field("client_id") String clientID,
                                           @Field("device_model") String device_model,
                                           @Field("os_type") int os_Type,
                                           @Field("os_version") String os_Version,
                                           @Field("app_version") String app_Version,
                                           @Field("user_ip_address") String user_ip_address,
                                           @Field("user_public_ip_address") String user_public_ip_address);
}
