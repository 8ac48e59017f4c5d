package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.privinia.ui.UserFollowers.FollowersFragment;
import com.privinia.ui.UserFollowers.UserFollowersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The followers list of a profile, paged from api/get_following_activity. */
public class FollowListsTest extends ProfileTestBase {

    @Test
    public void followersTabListsThePeopleWhoFollowTheUser() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.User bob = user("bob", "Bob Roe");
        follow(ann, me);
        follow(bob, me);
        signIn(me);

        Intent intent = new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", me.id)
                .putExtra("tab_pos", 0);
        UserFollowersActivity screen = Robolectric.buildActivity(UserFollowersActivity.class, intent).setup().get();

        assertTrue(waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            return shown instanceof FollowersFragment && ((FollowersFragment) shown).adapter != null
                    && ((FollowersFragment) shown).adapter.getItemCount() >= 2;
        }));
    }
}
