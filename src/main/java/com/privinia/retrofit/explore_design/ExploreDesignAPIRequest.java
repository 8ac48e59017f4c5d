/*
 * Declares one Retrofit POST to api/get_designexplore3 that sends an ExploreDesignAPIObject as the
 * body and parses ExploreDesignData.
 */
package com.privinia.retrofit.explore_design;

import com.privinia.model.exploredesign_model.ExploreDesignData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExploreDesignAPIRequest {
    @POST("api/get_designexplore3")
    Call<ExploreDesignData> getExploreDesgin3Data(@Body ExploreDesignAPIObject apiObjectExplore);
}
