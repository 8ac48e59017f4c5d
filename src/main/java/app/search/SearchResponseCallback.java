/*
 * Retrofit callback used by fetchSearch. A successful response with a body goes to the view's
 * onSearchResult, while an error status, an empty body or a transport failure all reach onError.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class SearchResponseCallback implements Callback<GlobalSearchResponse> {
    public final GlobalSearchPresenter presenter;

    public SearchResponseCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<GlobalSearchResponse> call, Response<GlobalSearchResponse> response) {
        // A response failing c() or with a null body is forwarded to onError, as l does.
        if (response.isSuccessful() && response.body() != null) {
            presenter.view.onSearchResult(response.body());
        } else {
            // The message carries the HTTP status; for example, a 500 reply yields "Search request
            // failed with status 500".
            presenter.view.onError(new Exception("Search request failed with status " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<GlobalSearchResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
