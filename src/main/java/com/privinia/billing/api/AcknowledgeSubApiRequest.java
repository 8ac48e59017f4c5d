/*
 * Declares the Retrofit endpoint. The request model is serialised as the JSON body of a POST to
 * api/acknowledge_subscription, relative to the client's base URL.
 */
package com.privinia.billing.api;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AcknowledgeSubApiRequest {

    @POST("api/acknowledge_subscription")
    Call<AcknowledgeResponseModel> getAcknowledgePurchaseToken(@Body AcknowledgeApiRequestModel acknowledgeRequestModel);

}
