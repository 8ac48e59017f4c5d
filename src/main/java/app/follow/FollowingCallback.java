package app.follow;

import com.privinia.model.followfollowing_model.FollowFollowingData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * FollowingCallback delivers follow/following data to the client's callback.
 */
public final class FollowingCallback implements Callback<FollowFollowingData> {
    public final FollowApiClient client;

    public FollowingCallback(FollowApiClient client) {
        this.client = client;
    }

    /**
     * Only a response.code() value of exactly 200 reaches onFollowingLoaded; any other value is
     * reported through onError.
     */
    @Override
    public void onResponse(Call<FollowFollowingData> call, Response<FollowFollowingData> response) {
        if (response.code() == 200) {
            client.callback.onFollowingLoaded(response.body());
        } else {
            client.callback.onError(new Exception("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<FollowFollowingData> call, Throwable t) {
        client.callback.onError(t);
    }
}
