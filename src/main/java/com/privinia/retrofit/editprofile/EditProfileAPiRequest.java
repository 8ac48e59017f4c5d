/*
 * Declares the two profile calls: a form post that fetches a user's details by id, and a multipart
 * post that uploads edited profile fields with a thumbnail file. Both parse the reply as
 * LoginResponseModel.
 */
package com.privinia.retrofit.editprofile;

import com.privinia.retrofit.login.LoginResponseModel;

import retrofit2.Call;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface EditProfileAPiRequest {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative paths of the other calls.
     */
    @FormUrlEncoded
    @POST("/api/user-detail")
    Call<LoginResponseModel> getProfileDetails(@Field("user_id") int user_id);

    /**
     * The caller must wrap every named text part in a RequestBody. The unnamed thumbnail part must
     * be a MultipartBody.Part that carries its own form-data name.
     */
    @Multipart
    @POST("api/edit-user")
    Call<LoginResponseModel> postEditProfile( @Part("user_id") RequestBody user_id,@Part MultipartBody.Part thumbnail,
                                                                 @Part("full_name") RequestBody full_name,
                                                                 @Part("user_name") RequestBody user_name,
                                                                 @Part("device_model") RequestBody device_model,
                                                                 @Part("os_type") RequestBody os_type,
                                                                 @Part("os_version") RequestBody os_version,
                                                                 @Part("app_version") RequestBody app_version,
                                                                 @Part("user_ip_address") RequestBody user_ip_address,
                                                                 @Part("user_public_ip_address") RequestBody user_public_ip_address
                                                                 );
}
