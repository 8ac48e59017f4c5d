/*
 * Runs the contact-us request asynchronously and reports its outcome through one LiveData that the
 * caller observes. saveContactUsInfo starts the call, and the callback later posts either the
 * parsed reply or null.
 */
package com.privinia.repository.contactus_repository;

import androidx.lifecycle.MutableLiveData;

import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.contact_us.ContactusApiObject;
import com.privinia.retrofit.contact_us.ContactusApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the contact-us form (api/savecontactus) and posts the reply, or null on failure, to its
 * LiveData.
 */
public class ContactusRepository {

    /**
     * Every call shares this one LiveData, so each reply replaces the previous value and an
     * observer sees only the latest outcome.
     */
    private final MutableLiveData<ContactusResponse> contactUsResponse = new MutableLiveData<>();

    public MutableLiveData<ContactusResponse> getContactUsResponse() {
        return contactUsResponse;
    }

    public void saveContactUsInfo(ContactusApiObject contactusApiObject) {
        RetrofitClient.getRetrofitInstance(9000L).create(ContactusApiRequest.class)
                .saveContactUsInfo(contactusApiObject).enqueue(new Callback<ContactusResponse>() {
                    @Override
                    public void onResponse(Call<ContactusResponse> call, Response<ContactusResponse> response) {
                        // A non-2xx status posts null just as a network failure does, so observers
                        // only see either a reply or null.
                        contactUsResponse.postValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<ContactusResponse> call, Throwable t) {
                        contactUsResponse.postValue(null);
                    }
                });
    }
}
