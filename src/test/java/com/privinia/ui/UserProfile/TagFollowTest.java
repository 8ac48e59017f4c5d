package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserFollowers.FollowingTagsFragment;
import com.privinia.ui.UserFollowers.UserFollowersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import apiserver.Store;

/**
 * The following-tags list: its follow button unfollows a tag and follows it again on the server, and
 * its pages load on scroll, also after a new sort order.
 */
public class TagFollowTest extends ProfileTestBase {

    private Store.Tag followedTag(Store.User u, String name) {
        Store.Tag tag = new Store.Tag();
        tag.id = server.store.newId();
        tag.name = name;
        tag.url = name;
        server.store.tags.put(tag.id, tag);
        server.store.tagFollows.computeIfAbsent(u.id, k -> new HashSet<>()).add(tag.id);
        return tag;
    }

    /** u's following screen on its tags sub-tab, once the tags list shows at least one row. */
    private FollowingTagsFragment followedTagsOf(Store.User u) throws Exception {
        Intent intent = new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", u.id)
                .putExtra("other_profile_id", u.id)
                .putExtra("tab_pos", 1)
                .putExtra("sub_tab_pos", 1);
        UserFollowersActivity screen = Robolectric.buildActivity(UserFollowersActivity.class, intent).setup().get();
        FollowingTagsFragment[] tags = new FollowingTagsFragment[1];
        assertTrue(waitFor(() -> {
            // FollowingFragment puts its sub-tab into its own child fragment manager.
            Fragment following = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            Fragment sub = following == null || !following.isAdded() ? null : following.getChildFragmentManager().findFragmentById(com.wowfie.R.id.following_subtabs_container);
            tags[0] = sub instanceof FollowingTagsFragment ? (FollowingTagsFragment) sub : null;
            return tags[0] != null && tags[0].adapter != null && tags[0].adapter.getItemCount() >= 1;
        }));
        return tags[0];
    }

    /** Lays the list out on a short screen and drags it to its last row. */
    private static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100_000);
    }

    @Test
    public void followButtonOnAFollowedTagUnfollowsAndFollowsItAgain() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.Tag tag = followedTag(me, "sunsets");
        signIn(me);
        RecyclerView list = followedTagsOf(me).recycler_view_followings_tags;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        View button = row.itemView.findViewById(com.wowfie.R.id.tv_follow);

        button.performClick();
        assertTrue(waitFor(() -> !server.store.followsTag(me.id, tag.id)));

        button.performClick();
        assertTrue(waitFor(() -> server.store.followsTag(me.id, tag.id)));
    }

    @Test
    public void afterANewSortOrderTheSecondPageStillLoadsOnScroll() throws Exception {
        Store.User me = user("me", "Mia Me");
        for (int i = 0; i < 30; i++) { // the server's page holds 20
            followedTag(me, "tag" + i);
        }
        signIn(me);
        FollowingTagsFragment tags = followedTagsOf(me);
        RecyclerView list = tags.recycler_view_followings_tags;
        assertTrue(waitFor(() -> tags.adapter.getItemCount() == 20));
        scrollToEnd(list);
        assertTrue("the second page loads", waitFor(() -> tags.adapter.getItemCount() == 30));
        scrollToEnd(list); // at the end: the list asks for more, and no more tags come

        // The filter icon's dialog, "followed earliest": the list starts again from its first page.
        tags.img_filter.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wowfie.R.id.rd_earliest).performClick();
        assertTrue(waitFor(() -> tags.adapter.getItemCount() == 20));
        scrollToEnd(list);
        assertTrue("the second page loads after the sort", waitFor(() -> tags.adapter.getItemCount() == 30));
    }
}
