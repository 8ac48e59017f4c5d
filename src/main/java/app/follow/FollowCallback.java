/*
 * Receives the results that FollowApiClient delivers, with one method per result kind and onError
 * for non-200 statuses and transport failures.
 */
package app.follow;

import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;

public interface FollowCallback {
    void initViews();

    void onError(Throwable t);

    void onFollowingLoaded(FollowFollowingData data);

    void onSuggestionsLoaded(SuggestionListData data);

    void onTagsLoaded(TagsSuggestedListData data);
}
