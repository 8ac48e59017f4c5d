/*
 * Declares three Retrofit calls. One is a multipart upload to api/getcutout returning
 * CutoutResponse. The other two are form-encoded posts to the same segment/instance/human path,
 * which differ only in sending the field image_base64 or image_url, and both return
 * VersaCutoutResponse.
 */
package com.privinia.retrofit.cutout;

import retrofit2.Call;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface VersaCutoutRequest {
    @Multipart
    @POST("api/getcutout")
    Call<CutoutResponse> getCutoutFromServer(@Part MultipartBody.Part cutOutImageurl);


    @FormUrlEncoded
    @POST("segment/instance/human")
    Call<VersaCutoutResponse> sendBase64ImageToVersa(@Field("image_base64") String userImageBase64);

    @FormUrlEncoded
    @POST("segment/instance/human")
    Call<VersaCutoutResponse> sendImageUrlToVersa(@Field("image_url") String userImageUrl);
}
