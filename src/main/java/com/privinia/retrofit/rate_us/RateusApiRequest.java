package com.privinia.retrofit.rate_us;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

/**
 * Rating Api Request
 */
public interface RateusApiRequest {

    /**
     * Api Request to Post rating Results on Servers.
     * <p> Accepts An Rate Us Object Containing rating details.
     * <p> Response: ResponseBody
     */
    @POST("api/rate-app-v2")
    Call<ResponseBody> postRateUsApi(@Body RateUsRequestObject requestObject);

    /**
     * Api Request to Post Rate Us Events on Servers.
     */
    @FormUrlEncoded
    @POST("api/rate-app-events")
    Call<ResponseBody> postRatingEvent(@Field("rating_event") String rating_event);
}
