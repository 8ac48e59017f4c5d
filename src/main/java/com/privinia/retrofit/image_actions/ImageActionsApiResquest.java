package com.privinia.retrofit.image_actions;

import com.privinia.model.contactus_model.ContactusResponse;

import iq.Call;

import kq.Body;
import kq.POST;

public interface ImageActionsApiResquest {

    /**
     * The reply is read as ContactusResponse, and the body is an ImageActionsApiObject.
     */
    @POST("api/increaseDownloadcount")
    Call<ContactusResponse> sendImageActions(@Body ImageActionsApiObject post_actions_arr);


}
