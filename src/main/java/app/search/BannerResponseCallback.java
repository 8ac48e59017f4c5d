/*
 * Retrofit callback for the banner request. A successful response with a body goes to the
 * presenter view's onBannerLoaded, and a transport failure goes to its onError.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class BannerResponseCallback implements Callback<GlobalSearchBannerResponse> {

    public final GlobalSearchPresenter presenter;

    public BannerResponseCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<GlobalSearchBannerResponse> call, Response<GlobalSearchBannerResponse> response) {
        // A non-success status or an empty body is dropped silently, so onError is reached only
        // from onFailure.
        if (response.isSuccessful() && response.body() != null) {
            presenter.view.onBannerLoaded(response.body());
        }
    }

    @Override
    public final void onFailure(Call<GlobalSearchBannerResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
