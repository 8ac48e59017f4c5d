package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * Used by UsersScrollListener for its page requests; a non-null body goes to onPeopleYouMayFollow.
 */
public final class PeopleFollowCallback implements d_2<GlobalSearchBannerResponse.PeopleYouMayFollowData> {
    public final GlobalSearchPresenter presenter;

    public PeopleFollowCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(b_2<GlobalSearchBannerResponse.PeopleYouMayFollowData> call,
                        c0_2<GlobalSearchBannerResponse.PeopleYouMayFollowData> response) {
        if (response.c() && response.b != null) {
            presenter.view.onPeopleYouMayFollow(response.b);
        }
    }

    @Override
    public final void l(b_2<GlobalSearchBannerResponse.PeopleYouMayFollowData> call, Throwable t) {
        // Failures of this page request go to the same onError as a search failure.
        presenter.view.onError(t);
    }
}
