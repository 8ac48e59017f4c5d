package com.privinia.retrofit.rate_us;

import iq.b_2;

import kq.a_2;
import kq.c_2;
import kq.e_2;
import kq.o_2;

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
    @o_2("api/rate-app-v2")
    b_2<ResponseBody> postRateUsApi(@a_2 RateUsRequestObject requestObject);

    /**
     * Api Request to Post Rate Us Events on Servers.
     */
    @e_2
    @o_2("api/rate-app-events")
    b_2<ResponseBody> postRatingEvent(@c_2("rating_event") String rating_event);
}
