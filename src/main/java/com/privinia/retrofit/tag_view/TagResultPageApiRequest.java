/*
 * Declares one Retrofit POST that sends a TagResultApiObject as the request body and returns a
 * TagResultPageResponse.
 */
package com.privinia.retrofit.tag_view;

import com.privinia.model.tag_result_model.TagResultPageResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TagResultPageApiRequest {

    @POST("api/get_tag_view_v2")
    Call<TagResultPageResponse> getTagPageResultData(@Body TagResultApiObject tagResultApiObject);
}
