/*
 * Declares one Retrofit POST call that sends an ImageActionsApiObject to the download-count
 * endpoint and parses a ContactusResponse.
 */
package com.privinia.retrofit.image_actions;

import com.privinia.model.contactus_model.ContactusResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImageActionsApiResquest {

    @POST("api/increaseDownloadcount")
    Call<ContactusResponse> sendImageActions(@Body ImageActionsApiObject post_actions_arr);


}
