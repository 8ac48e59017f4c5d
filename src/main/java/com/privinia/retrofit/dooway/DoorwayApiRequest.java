/*
 * Declares one Retrofit POST to api/get_moduledoorway that sends a DoorwayApiObject body and
 * parses DoorwayResponse.
 */
package com.privinia.retrofit.dooway;

import com.privinia.model.doorway_model.DoorwayResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoorwayApiRequest {

    @POST("api/get_moduledoorway")
    Call<DoorwayResponse> getModulesData(@Body DoorwayApiObject doorwayApiObject);
}
