package com.privinia.retrofit.promo_activity;

import com.privinia.model.promoactivity_model.PromoActivityModel;

import iq.b_2;

import kq.a_2;
import kq.o_2;

/**
 * The language is the only input sent, and the reply is read into PromoActivityModel.
 */
public interface PromoActivitiesAPIRequest {

    /**
     * Fetch Promo Activity Data.
     * This method is responsible in getting Promo Activities.
     */
    @o_2("api/getpromoactivities")
    b_2<PromoActivityModel> getPromoActivitiesData(@a_2 PromoActivitiesAPIObject promoActivitiesAPIObject);
}
