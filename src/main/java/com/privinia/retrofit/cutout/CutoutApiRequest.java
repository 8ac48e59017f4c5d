/*
 * Declares one multipart Retrofit POST to api/get_cutout whose single unnamed part must be a
 * MultipartBody.Part that carries its own name, returning CutoutResponse.
 */
package com.privinia.retrofit.cutout;

import retrofit2.Call;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CutoutApiRequest {
    @Multipart
    @POST("api/get_cutout")
     Call<CutoutResponse> saveCutoutResultInfo(@Part MultipartBody.Part cutOutImageurl);
}
