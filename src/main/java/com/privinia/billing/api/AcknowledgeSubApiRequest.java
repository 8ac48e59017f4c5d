package com.privinia.billing.api;

import iq.b_2;

import kq.a_2;
import kq.o_2;

public interface AcknowledgeSubApiRequest {

    /**
     * AcknowledgeRepo gets this interface from RetrofitClient and passes the request model here.
     */
    @o_2("api/acknowledge_subscription")
    b_2<AcknowledgeResponseModel> getAcknowledgePurchaseToken(@a_2 AcknowledgeApiRequestModel acknowledgeRequestModel);

}
