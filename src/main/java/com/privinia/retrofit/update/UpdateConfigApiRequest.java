/*
 * Fetches an UpdateConfigModel by GET from conf/ followed by a file name.
 */
package com.privinia.retrofit.update;

import com.privinia.model.update.UpdateConfigModel;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UpdateConfigApiRequest {

    /**
     * encoded=true inserts the name unescaped, so any slashes in it stay path separators.
     */
    @GET("conf/{jsonFileName}")
    Call<UpdateConfigModel> getAppConfig(@Path(value = "jsonFileName", encoded = true) String fileName);
}
