/*
 * Declares the Retrofit calls behind a post's menu actions: deleting a post, reporting it, and
 * undoing a report. The first two send the user id, post id, post type, a reason id and device and
 * network details as form fields. The undo call sends only the post id.
 */
package com.privinia.retrofit.three_dot_actions;

import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ThreeDotActionsApi {

    @FormUrlEncoded
    @POST("api/delete-post")
    Call<ThreeDotPostResponse> deleteUserPost(@Field("user_id") int loginUserId,
                                              @Field("post_id") String postId,
                                              @Field("post_type") int post_type,
                                              @Field("remove_reason_id") int remove_reason_id,
                                              @Field("user_ip_address") String user_ip_address,
                                              @Field("user_public_ip_address") String user_public_ip_address,
                                              @Field("device_model") String device_model,
                                              @Field("os_type") String OS_Type,
                                              @Field("os_version") String OS_Version,
                                              @Field("app_version") String App_Version);


    /**
     * Sends the same fields as deleteUserPost, except that the reason goes under reason_id instead
     * of remove_reason_id. The reason also comes before post_type in the parameter list, so
     * callers must not swap these two ints.
     */
    @FormUrlEncoded
    @POST("api/report-post")
    Call<ThreeDotPostResponse> reportUserPost(@Field("user_id") int loginUserId,
                                              @Field("post_id") String postId,
                                              @Field("reason_id") int reason_id,
                                              @Field("post_type") int post_type,
                                              @Field("user_ip_address") String user_ip_address,
                                              @Field("user_public_ip_address") String user_public_ip_address,
                                              @Field("device_model") String device_model,
                                              @Field("os_type") String OS_Type,
                                              @Field("os_version") String OS_Version,
                                              @Field("app_version") String App_Version);


    @FormUrlEncoded
    @POST("api/undo-report")
    Call<ThreeDotPostResponse> undoUserPost(@Field("post_id") String postId);


}
