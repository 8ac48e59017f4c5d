/*
 * Sends follow-related requests through Retrofit and reports each outcome to the one
 * FollowCallback passed to the constructor. Each fetch method builds a new service from
 * RetrofitClient, wraps its arguments in a request object and enqueues the call, so the method
 * returns before any answer arrives. Following and suggested-people results go through
 * FollowingCallback and SuggestionCallback, which read this client's callback field when the
 * response lands. Tag results use an inline callback. An HTTP status of exactly 200 delivers the
 * body; any other status, or a transport failure, goes to onError.
 */
package app.follow;

import com.privinia.model.followfollowing_model.TagsSuggestedListData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.follow_follwing.FollowFollowingAPIObject;
import com.privinia.retrofit.follow_follwing.FollowFollwingAPIRequest;
import com.privinia.retrofit.follow_follwing.PeoplesBannerAPIObject;
import com.privinia.retrofit.follow_follwing.TagsBannerAPIObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class FollowApiClient {

    /**
     * Every fetch call overwrites this field, so it holds only the service from the most recent
     * request.
     */
    public FollowFollwingAPIRequest followService;
    /**
     * The named callback classes read this through their client reference when a response arrives,
     * so replacing it before then redirects that pending response.
     */
    public FollowCallback callback;
    public FollowApiClient(FollowCallback callback) {
        this.callback = callback;
    }



    public final void fetchFollowing(
            String or_user_id, final int user_id, int activity_type,
            int filter_order, int offset, String next_cursor,
            int limit, String language) {

        followService = RetrofitClient.getRetrofitInstance(
                9000L).create(
                FollowFollwingAPIRequest.class);

        // The request object takes next_cursor before offset, the reverse of this method's
        // parameter order.
        FollowFollowingAPIObject getFollowFollowingData = new
                FollowFollowingAPIObject(or_user_id, user_id,
                activity_type, filter_order, next_cursor, offset, limit, language);
        followService.getFollowFollowingData(getFollowFollowingData).enqueue(new FollowingCallback(this));
    }

    public final void fetchSuggestedPeoples(
            String or_user_id, final int user_id, int activity_type,
            int filter_order, int offset, String next_cursor,
            int limit, String language) {

        followService = RetrofitClient.getRetrofitInstance(
                9000L).create(
                FollowFollwingAPIRequest.class);

        PeoplesBannerAPIObject peoplesBannerAPIObject = new
                PeoplesBannerAPIObject(or_user_id, user_id,
                activity_type, filter_order, next_cursor, offset, limit, language);
        followService.getSuggestedPeoplesData(peoplesBannerAPIObject).enqueue(new SuggestionCallback(this));
    }

    public final void fetchSuggestedTags(
            String or_user_id, final int user_id, int activity_type,
            int filter_order, String next_cursor,
            int limit, String language) {

        followService = RetrofitClient.getRetrofitInstance(
                9000L).create(
                FollowFollwingAPIRequest.class);

        // Unlike the other two fetches, this request carries no offset, only the cursor and limit.
        followService.getSuggestedTagsData(new TagsBannerAPIObject(or_user_id, user_id,
                activity_type, filter_order, next_cursor, limit, language)).enqueue(new Callback<TagsSuggestedListData>() {
            @Override
            public void onResponse(Call<TagsSuggestedListData> call, Response<TagsSuggestedListData> response) {
                // As with the named callbacks, any value other than 200 is reported through onError.
                if (response.code() == 200) {
                    callback.onTagsLoaded(response.body());
                } else {
                    // The exception message holds just the status code, for example "HTTP 404".
                    callback.onError(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<TagsSuggestedListData> call, Throwable t) {
                callback.onError(t);
            }
        });
    }



}
