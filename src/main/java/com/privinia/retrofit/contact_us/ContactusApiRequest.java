/*
 * Declares one Retrofit POST to api/savecontactus that sends a ContactusApiObject as the body and
 * parses the reply as ContactusResponse.
 */
package com.privinia.retrofit.contact_us;

import com.privinia.model.contactus_model.ContactusResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactusApiRequest {
    @POST("api/savecontactus")
     Call<ContactusResponse> saveContactUsInfo(@Body ContactusApiObject apiObject);
}
