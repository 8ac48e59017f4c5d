/*
 * Maps a promo activity reply whose "promoactivity" key holds an object, which in turn holds a
 * "promoactivity" list of PromoActivityData. The data therefore sits two levels deep under the
 * same key name.
 */
package com.privinia.model.promoactivity_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromoActivityModel implements Serializable {

    @SerializedName("promoactivity")
    public PromoActivityObj promoActivityObj;

    public PromoActivityObj getPromoActivityObj() {
        return promoActivityObj;
    }

    public void setPromoActivityObj(PromoActivityObj promoActivityObj) {
        this.promoActivityObj = promoActivityObj;
    }

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing
     * PromoActivityModel. Both classes implement Serializable, so Java serialization writes the
     * pair together.
     */
    public class PromoActivityObj implements Serializable {
        @SerializedName("promoactivity")
        private List<PromoActivityData> promoActivityData;

        public List<PromoActivityData> getPromoActivityData() {
            return promoActivityData;
        }

        public void setPromoActivityData(List<PromoActivityData> promoActivityData) {
            this.promoActivityData = promoActivityData;
        }
    }
}
