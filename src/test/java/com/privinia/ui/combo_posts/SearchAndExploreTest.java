package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.search.GlobalSearchPresenter;
import app.search.SearchResultListener;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchResponse;

import org.junit.Test;

import java.util.ArrayList;

import apiserver.Store;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;

/** Global search and the explore designs pages, through the app's presenters. */
public class SearchAndExploreTest extends FeedTestBase {

    static class SearchView implements SearchResultListener {
        GlobalSearchResponse result;
        Throwable error;

        @Override public void onSearchResult(GlobalSearchResponse response) { result = response; }
        @Override public void onBannerLoaded(GlobalSearchBannerResponse response) { }
        @Override public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData response) { }
        @Override public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData response) { }
        @Override public void onLoadStart() { }
        @Override public void onError(Throwable t) { error = t; }
    }

    static class ExploreView implements ExploreDataView {
        boolean started;
        ExploreDesignData page;
        Throwable error;

        @Override public void initViews() { started = true; }
        @Override public void onDataLoaded(ExploreDesignData data) { page = data; }
        @Override public void onError(Throwable e) { error = e; }
    }

    @Test
    public void searchingForAUserFindsThem() throws Exception {
        Store.User me = user("searcher");
        user("zanzibar");
        signIn(me);
        SearchView view = new SearchView();
        new GlobalSearchPresenter(view).fetchSearch(2, me.id, "zanz", "en");
        assertTrue("the search answered", waitFor(() -> view.result != null || view.error != null));
        assertNotNull("the search found results", view.result);
    }

    @Test
    public void exploreDesignsLoadPageByPage() throws Exception {
        ExploreView view = new ExploreView();
        ExploreDataPresenter presenter = new ExploreDataPresenter(view);
        presenter.start();
        assertTrue(view.started);
        String[] now = ExploreDataPresenter.getDefaultKeywords().split(" ");
        presenter.loadExploreData("en", now[0], now[1], 0, 1, new ArrayList<Integer>(), "");
        assertTrue("a page of designs arrived", waitFor(() -> view.page != null || view.error != null));
        assertNotNull(view.page);
    }
}
