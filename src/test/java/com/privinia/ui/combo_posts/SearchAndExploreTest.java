package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import apiserver.Store;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;

/** Global search from its screen and the explore designs pages through their presenter. */
public class SearchAndExploreTest extends FeedTestBase {

    static class ExploreView implements ExploreDataView {
        boolean started;
        ExploreDesignData page;
        Throwable error;

        @Override public void initViews() { started = true; }
        @Override public void onDataLoaded(ExploreDesignData data) { page = data; }
        @Override public void onError(Throwable e) { error = e; }
    }

    @Test
    public void theUsersTabFindsAUserByPartOfTheName() throws Exception {
        signIn(user("searcher"));
        user("bob");
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.edt_search.setText("bo");
        screen.myGradientTab.getTabAt(3).select();
        assertTrue("the Users tab lists bob", waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            return shown instanceof GlobalSearchUsersFragment && ((GlobalSearchUsersFragment) shown).items.stream()
                    .anyMatch(o -> o instanceof GlobalSearchData && "bob".equals(((GlobalSearchData) o).getUser_name()));
        }));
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
