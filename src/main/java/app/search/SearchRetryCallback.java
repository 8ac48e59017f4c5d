package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * Handles results like SearchResponseCallback: a non-null body goes to onSearchResult, failures to
 * onError.
 */
public final class SearchRetryCallback implements d_2<GlobalSearchResponse> {
    public final GlobalSearchPresenter presenter;

    public SearchRetryCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(b_2<GlobalSearchResponse> call, c0_2<GlobalSearchResponse> response) {
        if (response.c() && response.b != null) {
            presenter.view.onSearchResult(response.b);
        }
    }

    @Override
    public final void l(b_2<GlobalSearchResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
