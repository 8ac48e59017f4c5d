package com.privinia.retrofit.notifications;

import com.privinia.model.contactus_model.ContactusResponse;

import iq.b_2;

import kq.a_2;
import kq.o_2;

public interface FcmTokenApiRequest {
    /**
     * The reply is read as ContactusResponse, a type from the contact-us model.
     */
    @o_2("api/get_notificationtoken")
    b_2<ContactusResponse> saveFcmTokenInfo(@a_2 FcmTokenApiObject obj);
}
