/*
 * Gson fills this from the JSON reply, and it is read-only after that.
 */
package com.privinia.model.contactus_model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply of api/savecontactus, api/get_notificationtoken and api/increaseDownloadcount.
 */
public class ContactusResponse {

    /**
     * Either field is null when its key is missing from the reply.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
