/*
 * Retrofit interface that posts an FcmTokenApiObject as the request body and reads the reply as a
 * ContactusResponse.
 */
package com.privinia.retrofit.notifications;

import com.privinia.model.contactus_model.ContactusResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FcmTokenApiRequest {
    @POST("api/get_notificationtoken")
    Call<ContactusResponse> saveFcmTokenInfo(@Body FcmTokenApiObject obj);
}
