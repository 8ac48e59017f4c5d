/*
 * View contract that the presenter and its callbacks report into: full search results, banner,
 * trending hashtag and people pages, a load-start notice, and errors.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchResponse;

public interface SearchResultListener {
    void onSearchResult(GlobalSearchResponse response);
    void onBannerLoaded(GlobalSearchBannerResponse response);

    void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData response);

    void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData response);

    void onLoadStart();

    void onError(Throwable t);
}
