package com.privinia.retrofit.spread_happiness;

import com.privinia.model.combo_posts_model.SpreadHappinessBannerDatum;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;

import iq.b_2;

import kq.a_2;
import kq.o_2;

/* Both request calls hit the same endpoint and read the response into different models */
public interface SpreadHappinessAPIRequest {

    /**
     * Pick this method or the banner one by the model the caller needs. The request sent is
     * identical either way.
     */
    @o_2("api/get_request_data")
    b_2<SpreadHappinessData> getSpreadHappinessData( @a_2 SpreadHappinessAPIObject spreadHappinessAPIObject);


    @o_2("api/get_request_data")
    b_2<SpreadHappinessBannerDatum> getSpreadHappinessBannerData(@a_2 SpreadHappinessAPIObject spreadHappinessAPIObject);
}
