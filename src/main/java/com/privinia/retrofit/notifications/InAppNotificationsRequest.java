/*
 * Retrofit interface with two POST calls, each posting its own body object: one returns a page of
 * notification entries, the other a count.
 */
package com.privinia.retrofit.notifications;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InAppNotificationsRequest {
    @POST("api/get_garnevel")
    Call<InAppNotificationsResponse> getInAppData(@Body InAppNotificationsObject obj);

    @POST("api/getappnotifcount")
    Call<GarneVelCountResponse> getInAppCount(@Body GarneVelCountObject obj);
}
