/*
 * Declares one multipart upload to api/saveRequest that sends two file parts plus the request's
 * details as separate text parts. Every scalar, including ids and flags, travels as a RequestBody,
 * so callers must build each part before making the call.
 */
package com.privinia.retrofit.spread_happiness;

import retrofit2.Call;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/*  AddRequestAPIRequest  request call for api/saveRequest */
public interface AddRequestAPIRequest {

    @Multipart
    @POST("api/saveRequest")
    Call<ResponseBody> saveImageAddRequestData(@Part MultipartBody.Part image, @Part MultipartBody.Part cutout_image,
                                                  @Part("is_occ") RequestBody is_occ,
                                                  @Part("occ_date") RequestBody  occ_date,
                                                  @Part("occ_url") RequestBody occ_url,
                                                  @Part("src_request") RequestBody src_request, @Part("user_id") RequestBody user_id,
                                                  @Part("is_cutout") RequestBody is_cutout,
                                                  @Part("device_model") RequestBody device_model,
                                                  @Part("os_type") RequestBody os_type, @Part("os_version") RequestBody os_version,
                                                  @Part("app_version") RequestBody app_version,
                                                  @Part("user_ip_address") RequestBody ip_address,
                                                  @Part("user_public_ip_address") RequestBody public_ip_address,
                                                  @Part("cutout_roi") RequestBody   cutout_roi);

}
