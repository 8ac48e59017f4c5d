package com.privinia.retrofit.promo_activity;

import com.privinia.model.promoactivity_model.PromoActivityModel;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The language is the only input sent, and the reply is read into PromoActivityModel.
 */
public interface PromoActivitiesAPIRequest {

    /**
     * Fetch Promo Activity Data.
     * This method is responsible in getting Promo Activities.
     */
    @POST("api/getpromoactivities")
    Call<PromoActivityModel> getPromoActivitiesData(@Body PromoActivitiesAPIObject promoActivitiesAPIObject);
}
