package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.privinia.adapter.explore_design_adapter.ExploreDesignAdapter;
import com.privinia.adapter.global_search_adapter.GlobalSearchUsersAdapter;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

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
    public void theHashtagsSpinnerHidesWhenTheSearchCannotReachTheServer() throws Exception {
        signIn(user("searcher"));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        // The connection is lost before the search is sent.
        server.stop();
        server = null;
        screen.edt_search.setText("sun");
        screen.myGradientTab.getTabAt(2).select();
        GlobalSearchPostTagsFragment[] tab = new GlobalSearchPostTagsFragment[1];
        assertTrue("the Hashtags tab is shown", waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            tab[0] = shown instanceof GlobalSearchPostTagsFragment ? (GlobalSearchPostTagsFragment) shown : null;
            return tab[0] != null && tab[0].adapter != null;
        }));
        assertTrue("the spinner is hidden", waitFor(() -> tab[0].progress_circular.getVisibility() == View.GONE));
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

    @Test
    public void aDesignRowWithTwoPicturesOpensOnTap() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ExploreDesignData.ExploreDesignBigData design = new ExploreDesignData().new ExploreDesignBigData();
        design.display_name = "Beach";
        design.category_img = Arrays.asList("a.png", "b.png");
        ExploreDesignData.ExploreDesignBigData[] opened = new ExploreDesignData.ExploreDesignBigData[1];
        ExploreDesignAdapter adapter = new ExploreDesignAdapter(screen, new ArrayList<>(Arrays.asList(design)), d -> opened[0] = d);
        ExploreDesignAdapter.RowViewHolder row = (ExploreDesignAdapter.RowViewHolder) adapter.onCreateViewHolder(new FrameLayout(screen), 2);
        adapter.onBindViewHolder(row, 0);
        row.card_view_create.performClick();
        assertSame("the tapped design opens", design, opened[0]);
    }

    @Test
    public void aUserRowThatShowedTheSignedInUserShowsFollowForTheNextUser() {
        Store.User me = user("me");
        signIn(me);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalSearchData mine = new GlobalSearchData();
        mine.setUser_id(me.id);
        GlobalSearchData other = new GlobalSearchData();
        other.setUser_id(me.id + 1);
        GlobalSearchUsersAdapter adapter = new GlobalSearchUsersAdapter(screen, new ArrayList<>(Arrays.asList(mine, other)), null, null);
        GlobalSearchUsersAdapter.UsersViewHolder row = (GlobalSearchUsersAdapter.UsersViewHolder) adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.tvFollow.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals("the reused row offers to follow the other user", View.VISIBLE, row.tvFollow.getVisibility());
    }
}
