package com.privinia.retrofit.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/getappnotifcount: how many in-app notifications are unread.
 */
public class GarneVelCountResponse {

    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
