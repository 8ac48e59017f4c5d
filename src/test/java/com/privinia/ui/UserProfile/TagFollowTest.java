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

import java.util.HashSet;

import apiserver.Store;

/** The following-tags list: its follow button unfollows a tag and follows it again on the server. */
public class TagFollowTest extends ProfileTestBase {

    @Test
    public void followButtonOnAFollowedTagUnfollowsAndFollowsItAgain() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.Tag tag = new Store.Tag();
        tag.id = server.store.newId();
        tag.name = "sunsets";
        tag.url = "sunsets";
        server.store.tags.put(tag.id, tag);
        server.store.tagFollows.computeIfAbsent(me.id, k -> new HashSet<>()).add(tag.id);
        signIn(me);

        Intent intent = new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", me.id)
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

        RecyclerView list = tags[0].recycler_view_followings_tags;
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
}
