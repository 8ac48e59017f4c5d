package com.privinia.billing.api;

import androidx.lifecycle.MutableLiveData;

import com.privinia.retrofit.RetrofitClient;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

public class AcknowledgeRepo {
    private MutableLiveData<AcknowledgeResponseModel> responseMsg=new MutableLiveData<>();

    /**
     * Returns at once with a LiveData that fills later through postValue, so the callback may
     * complete off the main thread.
     */
    public MutableLiveData<AcknowledgeResponseModel>getAcknowledgeToken(AcknowledgeApiRequestModel acknowledgeRequestModel) {


        RetrofitClient.getRetrofitInstance(9000L)
                .b(AcknowledgeSubApiRequest.class)
                .getAcknowledgePurchaseToken(acknowledgeRequestModel).z(new d_2<AcknowledgeResponseModel>() {
            @Override
            public final void j(b_2<AcknowledgeResponseModel> call, c0_2<AcknowledgeResponseModel> response) {
                // A value is posted only when this check passes. When it fails, or the call fails,
                // observers are never notified.
                if (response.c()) {
                    responseMsg.postValue(response.b);
                }
            }

            @Override
            public final void l(b_2<AcknowledgeResponseModel> call, Throwable t) {
                // Failures are ignored
            }
        });
        return responseMsg;

    }

}
