/*
 * Fetches a user profile from the server and reports the outcome to a ProfileCallback.
 * requestProfileWithDefaults takes the other user's id from UserProfileActivity's static link
 * state and delegates to requestProfile. requestProfile builds a fresh API proxy and request
 * object, keeps both in public fields, and enqueues the call. The result arrives asynchronously,
 * through onProfileLoaded for code 200 and onError otherwise.
 */
package app.userprofile.listeners;

import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_profile.UserProfileAPIObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.UserProfile.UserProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserProfileRepository {

    /**
     * The reply handler reads this field when the reply arrives, so replacing it redirects replies
     * to requests already sent.
     */
    public ProfileCallback  callback;
    public UserProfileAPIObject apiObject;
    public UserProfileAPIRequest apiRequest;

    public UserProfileRepository(ProfileCallback callback) {
        this.callback = callback;
    }

    public final void requestProfileWithDefaults(String postId,
                                    int pageNo,
                                    int itemCount,
                                    int advance,
                                    int reviewStatus,
                                    String language,
                                    int androidVersion) {
        // When hasLaunchIntent is false the other user's id is the empty string.
        requestProfile(postId, pageNo, itemCount, advance, reviewStatus,
                language, androidVersion,
                UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : "");
    }

    public final void requestProfile(String postId,
                        int pageNo,
                        int itemCount,
                        int advance,
                        int reviewStatus,
                        String language,
                        int androidVersion,
                        String anotherUserId) {
        apiRequest = RetrofitClient.getRetrofitInstance(9000L)
                .create(UserProfileAPIRequest.class);

        // A reviewStatus of 0 selects the constructor that takes no status; any nonzero value,
        // negatives included, goes to the one that does.
        if (reviewStatus != 0) {
            apiObject = new UserProfileAPIObject(postId, pageNo, itemCount,
                    advance, reviewStatus, language, androidVersion, anotherUserId);
        } else {
            apiObject = new UserProfileAPIObject(postId, pageNo, itemCount,
                    advance, language, androidVersion, anotherUserId);
        }

        apiRequest.getUserProfileData(apiObject).enqueue(new Callback<UserProfileData>() {
            @Override
            public void onResponse(Call<UserProfileData> call, Response<UserProfileData> response) {
                // Only code 200 reaches onProfileLoaded. Any other response code, including other
                // 2xx codes, is reported to onError.
                if (response.code() == 200) {
                    callback.onProfileLoaded(response.body());
                } else {
                    callback.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<UserProfileData> call, Throwable t) {
                // Network and conversion failures arrive with their own Throwable, whereas the
                // HTTP case wraps the code and message in a new Exception.
                callback.onError(t);
            }
        });
    }

    /**
     * Only forwards to onLoading(), which does nothing unless the callback overrides it; no
     * request is started.
     */
    public final void notifyLoading() {
        callback.onLoading();
    }
}
