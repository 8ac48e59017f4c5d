/*
 * Hands acknowledgement calls to a fresh AcknowledgeRepo and keeps the LiveData that it returns.
 * Each getAcknowledgeToken call replaces responseMsg, so callers fetch getAckStatus after starting
 * the request. An observer attached to an earlier instance does not see the new result.
 */
package com.privinia.billing.api;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AcknowledgeViewModel extends ViewModel {

    private MutableLiveData<AcknowledgeResponseModel> responseMsg = new MutableLiveData<>();


    public MutableLiveData<AcknowledgeResponseModel> getAckStatus() {
        return responseMsg;
    }

    public void getAcknowledgeToken(AcknowledgeApiRequestModel acknowledgeRequestModel) {
        responseMsg = new AcknowledgeRepo().getAcknowledgeToken(acknowledgeRequestModel);
    }
}
