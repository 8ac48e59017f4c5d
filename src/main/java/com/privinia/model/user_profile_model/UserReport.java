/*
 * Gson model of the status and message returned when a user is reported or that report is undone.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/report_user and api/undo_report_user.
 */
public class UserReport {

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
