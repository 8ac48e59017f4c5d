package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * Used by PostTagsScrollListener for its page requests; a non-null body goes to
 * onTrendingHashtagsBanner.
 */
public final class TrendingHashtagsCallback implements d_2<GlobalSearchBannerResponse.TrendingHashtagsBannerData> {
    public final GlobalSearchPresenter presenter;

    public TrendingHashtagsCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(b_2<GlobalSearchBannerResponse.TrendingHashtagsBannerData> call,
                        c0_2<GlobalSearchBannerResponse.TrendingHashtagsBannerData> response) {
        if (response.c() && response.b != null) {
            presenter.view.onTrendingHashtagsBanner(response.b);
        }
    }

    @Override
    public final void l(b_2<GlobalSearchBannerResponse.TrendingHashtagsBannerData> call, Throwable t) {
        // Failures of this page request go to the same onError as a search failure.
        presenter.view.onError(t);
    }
}
