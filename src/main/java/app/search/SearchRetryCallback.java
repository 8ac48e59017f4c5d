/*
 * Retrofit callback that passes a successful search response with a body to onSearchResult, and
 * passes transport failures to onError.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class SearchRetryCallback implements Callback<GlobalSearchResponse> {
    public final GlobalSearchPresenter presenter;

    public SearchRetryCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<GlobalSearchResponse> call, Response<GlobalSearchResponse> response) {
        // Unlike SearchResponseCallback, a non-success status or an empty body is ignored and
        // never reaches onError.
        if (response.isSuccessful() && response.body() != null) {
            presenter.view.onSearchResult(response.body());
        }
    }

    @Override
    public final void onFailure(Call<GlobalSearchResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
