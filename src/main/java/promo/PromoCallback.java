/*
 * Retrofit callback that copies a good reply's promotion list into the promotions screen and
 * refreshes its adapter; the presenter gives it the screen.
 */
package promo;

import com.privinia.model.promoactivity_model.PromoActivityModel;
import com.privinia.ui.promo_activity.PromoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Puts the promotions that api/getpromoactivities returns into the screen's list. */
public final class PromoCallback implements Callback<PromoActivityModel> {
    public final PromoPresenter presenter;

    public PromoCallback(PromoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<PromoActivityModel> call, Response<PromoActivityModel> response) {
        PromoActivityModel body = response.body();
        // A missing body, object or data list returns early, so the list shown stays as it was.
        if (body == null || body.getPromoActivityObj() == null || body.getPromoActivityObj().getPromoActivityData() == null) {
            return;
        }
        if (presenter.view instanceof PromoActivity) {
            PromoActivity activity = (PromoActivity) presenter.view;
            // Clearing before addAll replaces the list, so a repeated reply does not show
            // promotions twice.
            activity.promoActivities.clear();
            activity.promoActivities.addAll(body.getPromoActivityObj().getPromoActivityData());
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed call changes nothing; the screen keeps what it showed.
     */
    @Override
    public void onFailure(Call<PromoActivityModel> call, Throwable t) {
    }
}
