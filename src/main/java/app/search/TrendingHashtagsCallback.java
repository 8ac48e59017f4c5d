/*
 * Retrofit callback for a page of trending hashtag banner data. A successful response with a body
 * goes to onTrendingHashtagsBanner, and a transport failure goes to onError.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class TrendingHashtagsCallback implements Callback<GlobalSearchBannerResponse.TrendingHashtagsBannerData> {
    public final GlobalSearchPresenter presenter;

    public TrendingHashtagsCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<GlobalSearchBannerResponse.TrendingHashtagsBannerData> call,
                        Response<GlobalSearchBannerResponse.TrendingHashtagsBannerData> response) {
        // An error status or an empty body is dropped, and the view is not told.
        if (response.isSuccessful() && response.body() != null) {
            presenter.view.onTrendingHashtagsBanner(response.body());
        }
    }

    @Override
    public final void onFailure(Call<GlobalSearchBannerResponse.TrendingHashtagsBannerData> call, Throwable t) {
        presenter.view.onError(t);
    }
}
