/*
 * Sends one feed request per requestData call through a Retrofit service and leaves the reply to
 * RecentDataCallback. That callback updates the fragment and, for the expected next page, this
 * loader's paging fields. Those fields start at 0 and an empty cursor and hold the values for the
 * following request.
 */
package app.addrequest;

import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIObject;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIRequest;

import feed.FeedListener;

public final class SpreadHappinessLoader {

    public FeedListener fragment;

    public SpreadHappinessAPIRequest api;

    public int pageNumber = 0;

    public String nextCursor = "";

    public int isNewUserBanner = 0;

    public int occasionSubtab = 0;

    public SpreadHappinessLoader(FeedListener fragment) {
        this.fragment = fragment;
    }

    public final void requestData(int userId, int tabId, int pageNumber, int isNewUserBanner, String nextCursor, int occasionSubtab) {
        SpreadHappinessAPIObject apiObject = new SpreadHappinessAPIObject(
                userId, tabId, nextCursor, pageNumber, isNewUserBanner, 0, occasionSubtab);
        // A new service instance is created on every call and kept in api.
        this.api = RetrofitClient.getRetrofitInstance(9000L)
                .create(SpreadHappinessAPIRequest.class);
        retrofit2.Call<SpreadHappinessData> call = this.api.getSpreadHappinessData(apiObject);
        call.enqueue(new RecentDataCallback(this, pageNumber));
    }
}
