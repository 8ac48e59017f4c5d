/*
 * Declares the Retrofit endpoint that posts a design activity record as one multipart form. The
 * form holds an optional image file part plus text parts for user, guest, design data, activity
 * type, device and network details, and the reply is parsed as an AddCommentApiResponse.
 */
package com.privinia.ui.uploaddesign;

import com.privinia.retrofit.comments.AddCommentApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DesignAPIRequest {

    /**
     * Retrofit leaves out any part whose argument is null, so callers can pass null for a missing
     * image or an empty text value and the form is sent without that field.
     */
    @Multipart
    @POST("api/savedesign_stat")
    Call<AddCommentApiResponse> saveDesignStat(@Part MultipartBody.Part custom_bg,
                                               @Part("user_id") RequestBody user_id,
                                               @Part("guest_id") RequestBody guest_id,
                                               @Part("design_json") RequestBody design_json,
                                               @Part("activity_type") RequestBody activity_type,
                                               @Part("device_model") RequestBody device_model,
                                               @Part("os_type") RequestBody os_type,
                                               @Part("os_version") RequestBody os_version,
                                               @Part("app_version") RequestBody app_version,
                                               @Part("user_ip_address") RequestBody user_ip_address,
                                               @Part("user_public_ip_address") RequestBody user_public_ip_address);


}
