/*
 * Declares the Retrofit multipart POST to api/savePost that UploadImageService fills in to publish
 * a creation. The file parts get their form names and file names from
 * MultipartBody.Part.createFormData, so their @Part annotations carry no name. Each RequestBody is
 * sent under the field name in its annotation. Retrofit skips a null part argument, so a null body
 * or file part leaves that field out of the request.
 */
package com.privinia.ui.upload;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Use retrofit client to call the upload API end points
 */
public interface UploadImage {
    /**
     * Many parameters share the type RequestBody, so a caller that swaps two still compiles but
     * sends the values under the wrong field names; the order here is the contract, and
     * cutoutArrayJson travels as the cutout_roi field.
     */
    @Multipart
    @POST("api/savePost")
    Call<ResponseBody> uploadImage(
            @Part List<MultipartBody.Part> cutoutsJsonField,
            @Part List<MultipartBody.Part> rawpics,
            @Part MultipartBody.Part creationJsonField,
            @Part MultipartBody.Part customBg,
            @Part("template_json") RequestBody template,
            @Part("creation_json") RequestBody creation,
            @Part("user_id") RequestBody userId,
            @Part("original_pic_id") RequestBody original_pic_id,
            @Part("src_post") RequestBody src_post,
            @Part("quotes_unique_id") RequestBody quotes_unique_id,
            @Part("quote_txt") RequestBody quote_txt,
            @Part("is_cutout") RequestBody is_cutout,
            @Part("device_model") RequestBody deviceModel,
            @Part("os_type") RequestBody osType,
            @Part("os_version") RequestBody osVersion,
            @Part("app_version") RequestBody appVersion,
            @Part("user_ip_address") RequestBody userIpAddress,
            @Part("user_public_ip_address") RequestBody userPublicIpAddress,
            @Part("post_size") RequestBody postSize,
            @Part("cutout_roi") RequestBody cutoutArrayJson
    );

}
