package com.privinia.retrofit.spread_happiness;

import com.privinia.model.combo_posts_model.SpreadHappinessBannerDatum;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/* Both request calls hit the same endpoint and read the response into different models */
public interface SpreadHappinessAPIRequest {

    /**
     * Pick this method or the banner one by the model the caller needs. The request sent is
     * identical either way.
     */
    @POST("api/get_request_data")
    Call<SpreadHappinessData> getSpreadHappinessData( @Body SpreadHappinessAPIObject spreadHappinessAPIObject);


    @POST("api/get_request_data")
    Call<SpreadHappinessBannerDatum> getSpreadHappinessBannerData(@Body SpreadHappinessAPIObject spreadHappinessAPIObject);
}
