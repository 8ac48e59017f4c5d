package app.follow;

import com.privinia.model.followfollowing_model.FollowFollowingData;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * FollowingCallback delivers follow/following data to the client's callback.
 */
public final class FollowingCallback implements d_2<FollowFollowingData> {
    public final FollowApiClient client;

    public FollowingCallback(FollowApiClient client) {
        this.client = client;
    }

    /**
     * Only a response.b() value of exactly 200 reaches onFollowingLoaded; any other value calls
     * nothing, not even onError.
     */
    @Override
    public void j(b_2<FollowFollowingData> call, c0_2<FollowFollowingData> response) {
        if (response.b() == 200) {
            client.callback.onFollowingLoaded(response.b);
        }
    }

    @Override
    public void l(b_2<FollowFollowingData> call, Throwable t) {
        client.callback.onError(t);
    }
}
