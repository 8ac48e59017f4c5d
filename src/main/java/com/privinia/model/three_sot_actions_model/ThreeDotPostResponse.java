/*
 * Gson model of the status code and message returned by the post delete, report and undo-report
 * calls; fields missing from the reply stay 0 or null.
 */
package com.privinia.model.three_sot_actions_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/delete-post, api/report-post and api/undo-report.
 */
public class ThreeDotPostResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
