/*
 * Posts a ViewModeApiObject to api/get_view_v2 and returns a Call that parses the reply as
 * ViewModeResponse.
 */
package com.privinia.retrofit.viewmode;

import com.privinia.model.view_mode_model.ViewModeResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ViewModeApiRequest {

    @POST("api/get_view_v2")
    Call<ViewModeResponse> getViewData(@Body ViewModeApiObject mViewModeApiObject);

}
