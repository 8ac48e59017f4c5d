package app.follow;

import com.privinia.model.followfollowing_model.SuggestionListData;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

public final class SuggestionCallback implements d_2<SuggestionListData> {

    public final FollowApiClient client;

    public SuggestionCallback(FollowApiClient client) {
        this.client = client;
    }

    /**
     * Any response.b() value other than 200 is dropped; neither onSuggestionsLoaded nor onError is
     * called.
     */
    @Override
    public void j(b_2<SuggestionListData> call, c0_2<SuggestionListData> response) {
        if (response.b() == 200) {
            client.callback.onSuggestionsLoaded(response.b);
        }
    }

    @Override
    public void l(b_2<SuggestionListData> call, Throwable t) {
        client.callback.onError(t);
    }
}
