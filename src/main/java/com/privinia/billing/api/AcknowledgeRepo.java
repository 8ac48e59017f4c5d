/*
 * Sends an acknowledgement request over Retrofit and exposes the server's answer as LiveData.
 * getAcknowledgeToken enqueues the call and returns the LiveData at once. The value arrives later,
 * posted from the callback, and only for a successful HTTP response.
 */
package com.privinia.billing.api;

import androidx.lifecycle.MutableLiveData;

import com.privinia.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AcknowledgeRepo {
    /**
     * A repo instance holds one LiveData, so repeated calls on the same instance post into the
     * same object.
     */
    private MutableLiveData<AcknowledgeResponseModel> responseMsg=new MutableLiveData<>();

    public MutableLiveData<AcknowledgeResponseModel>getAcknowledgeToken(AcknowledgeApiRequestModel acknowledgeRequestModel) {


        // enqueue runs the call asynchronously, so this method does not wait for the network.
        RetrofitClient.getRetrofitInstance(9000L)
                .create(AcknowledgeSubApiRequest.class)
                .getAcknowledgePurchaseToken(acknowledgeRequestModel).enqueue(new Callback<AcknowledgeResponseModel>() {
            @Override
            public final void onResponse(Call<AcknowledgeResponseModel> call, Response<AcknowledgeResponseModel> response) {
                if (response.isSuccessful()) {
                    // postValue can be called from any thread. A successful response with an empty
                    // body posts null.
                    responseMsg.postValue(response.body());
                }
            }

            @Override
            public final void onFailure(Call<AcknowledgeResponseModel> call, Throwable t) {
                // Failures are ignored
            }
        });
        return responseMsg;

    }

}
