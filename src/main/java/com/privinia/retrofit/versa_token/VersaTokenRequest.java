/*
 * Requests a new versa token with a GET to api/get_versatoken that carries no body.
 */
package com.privinia.retrofit.versa_token;

import retrofit2.Call;

import retrofit2.http.GET;

public interface VersaTokenRequest {

    @GET("api/get_versatoken")
    Call<VersaTokenResponse> getNewVersaAccessToken();

}
