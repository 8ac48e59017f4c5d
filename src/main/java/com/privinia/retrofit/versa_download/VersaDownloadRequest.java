/*
 * Fetches a file from a URL supplied on each call and returns the raw response body without
 * parsing it.
 */
package com.privinia.retrofit.versa_download;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface VersaDownloadRequest {

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
