package promo;

import com.privinia.retrofit.promo_activity.PromoActivitiesAPIRequest;

/** Holds the promotions screen and the API it loads from. */
public final class PromoPresenter {
    public final PromoView view;
    public PromoActivitiesAPIRequest api;

    public PromoPresenter(PromoView view) {
        this.view = view;
    }
}
