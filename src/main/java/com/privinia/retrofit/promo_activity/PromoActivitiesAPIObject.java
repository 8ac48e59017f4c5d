package com.privinia.retrofit.promo_activity;

/**
 * Object class for Promo Activity API Parameters like User Language.
 */
public class PromoActivitiesAPIObject {

    /**
     * Same key name as the local_lang form field sent by SettingApiRequest.updateGuestLangApi.
     */
    public String local_lang;

    public PromoActivitiesAPIObject(String local_lang) {
        this.local_lang = local_lang;
    }
}
