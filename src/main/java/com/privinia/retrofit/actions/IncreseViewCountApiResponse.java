/*
 * Gson model of the status, message and count returned by the view-count and install-count
 * increment calls.
 */
package com.privinia.retrofit.actions;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/set_view_count and api/increment_install_count.
 */
public class IncreseViewCountApiResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * The count value of the reply; 0 when the reply has none.
     */
    @SerializedName("count")
    private long count;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getCount() {
        return count;
    }
}
