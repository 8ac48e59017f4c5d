/*
 * Reports suggested-people results to the FollowApiClient's callback. Status 200 passes the body
 * to onSuggestionsLoaded, and transport failures are forwarded unchanged.
 */
package app.follow;

import com.privinia.model.followfollowing_model.SuggestionListData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class SuggestionCallback implements Callback<SuggestionListData> {

    public final FollowApiClient client;

    public SuggestionCallback(FollowApiClient client) {
        this.client = client;
    }

    /**
     * Any response.code() value other than 200 is reported through onError.
     */
    @Override
    public void onResponse(Call<SuggestionListData> call, Response<SuggestionListData> response) {
        if (response.code() == 200) {
            client.callback.onSuggestionsLoaded(response.body());
        } else {
            // The wrapped exception carries only the status code, for example "HTTP 500".
            client.callback.onError(new Exception("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<SuggestionListData> call, Throwable t) {
        // The Throwable from Retrofit is passed on unchanged, so callers see the original failure
        // type.
        client.callback.onError(t);
    }
}
