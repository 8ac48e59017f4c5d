package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

public final class BannerResponseCallback implements d_2<GlobalSearchBannerResponse> {

    public final GlobalSearchPresenter presenter;

    public BannerResponseCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(b_2<GlobalSearchBannerResponse> call, c0_2<GlobalSearchBannerResponse> response) {
        // Only a response with c() true and a non-null body reaches the view; any other response
        // produces no call.
        if (response.c() && response.b != null) {
            presenter.view.onBannerLoaded(response.b);
        }
    }

    @Override
    public final void l(b_2<GlobalSearchBannerResponse> call, Throwable t) {
        presenter.view.onError(t);
    }
}
