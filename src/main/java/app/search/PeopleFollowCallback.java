/*
 * Retrofit callback for a page of people-you-may-follow data. A successful response with a body
 * goes to the presenter view's onPeopleYouMayFollow, and a transport failure goes to its onError.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class PeopleFollowCallback implements Callback<GlobalSearchBannerResponse.PeopleYouMayFollowData> {
    public final GlobalSearchPresenter presenter;

    public PeopleFollowCallback(GlobalSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<GlobalSearchBannerResponse.PeopleYouMayFollowData> call,
                        Response<GlobalSearchBannerResponse.PeopleYouMayFollowData> response) {
        // An unsuccessful status or an empty body is ignored, so the view gets no signal for it.
        if (response.isSuccessful() && response.body() != null) {
            presenter.view.onPeopleYouMayFollow(response.body());
        }
    }

    @Override
    public final void onFailure(Call<GlobalSearchBannerResponse.PeopleYouMayFollowData> call, Throwable t) {
        presenter.view.onError(t);
    }
}
