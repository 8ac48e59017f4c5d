/*
 * Declares two Retrofit POST calls, relative to the configured base URL, that send the same
 * ViewCommentsApiObject body and return comments or activities.
 */
package com.privinia.retrofit.comments;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ViewCommentsApiRequest {

    @POST("api/show-comment")
    Call<ViewCommentsResponse> viewComments(@Body ViewCommentsApiObject viewCommentsApiObject);

    @POST("api/show-activities")
    Call<ActivitiesResponse> viewActivities(@Body ViewCommentsApiObject viewCommentsApiObject);

}
