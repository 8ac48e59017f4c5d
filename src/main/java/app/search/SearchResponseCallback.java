package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

public final class SearchResponseCallback implements d_2<GlobalSearchResponse> {
    public final GlobalSearchPresenter presenter;

    public SearchResponseCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(b_2<GlobalSearchResponse> call, c0_2<GlobalSearchResponse> response) {
        // A response failing c() or with a null body produces no view call; l forwards to onError.
        if (response.c() && response.b != null) {
            presenter.view.onSearchResult(response.b);
        }
    }

    @Override
    public final void l(b_2<GlobalSearchResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
