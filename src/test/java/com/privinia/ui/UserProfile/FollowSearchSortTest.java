/*
 * Opens UserFollowersActivity for the signed-in user and checks three things: the followers list's
 * search and sort, the welcome sheet on the following tab, and the share option. Each test creates
 * users and follow links in the test server's store through base-class helpers, signs in and
 * builds the activity with Robolectric. Assertions then poll with waitFor, because the lists load
 * after setup. Intent extras choose whose lists are shown and which tab opens first.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.ui.UserFollowers.FollowersFragment;
import com.privinia.ui.UserFollowers.UserFollowersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** The followers list: the search box filters it and the sort dialog reorders it. */
public class FollowSearchSortTest extends ProfileTestBase {

    /**
     * Collects the user names of the adapter's follower rows in display order. Items that are not
     * ActivityData are skipped, so other row kinds never count.
     */
    private static List<String> names(FollowersFragment f) {
        List<String> out = new ArrayList<>();
        for (Object o : f.adapter.items) {
            if (o instanceof FollowFollowingData.ActivityData) {
                out.add(((FollowFollowingData.ActivityData) o).user_name);
            }
        }
        return out;
    }

    @Test
    public void searchFiltersAndSortOptionsReorderTheFollowers() throws Exception {
        // Three users follow me, and me follows each back in the order ann, bob, cat. So "latest
        // first" is cat, bob, ann, and "earliest" is the reverse.
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.User bob = user("bob", "Bob Roe");
        Store.User cat = user("cat", "Cat Day");
        follow(ann, me);
        follow(bob, me);
        follow(cat, me);
        follow(me, ann); // followed back
        follow(me, bob);
        follow(me, cat);
        user("dan", "Dan Poe"); // not followed: someone the server could suggest
        signIn(me);

        // tab_pos 0 opens the followers tab. user_id and other_profile_id are both me, so the
        // screen shows the signed-in user's own list.
        Intent intent = new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", me.id)
                .putExtra("tab_pos", 0);
        UserFollowersActivity screen = Robolectric.buildActivity(UserFollowersActivity.class, intent).setup().get();
        // A one-slot array lets the polling lambda hand back the fragment it found, since a lambda
        // cannot assign a local variable.
        FollowersFragment[] f = new FollowersFragment[1];
        assertTrue(waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            f[0] = shown instanceof FollowersFragment ? (FollowersFragment) shown : null;
            // Waits until the fragment, its adapter and all three rows exist, because the list
            // fills in after the activity is set up.
            return f[0] != null && f[0].adapter != null && names(f[0]).size() == 3;
        }));
        assertEquals(List.of("cat", "bob", "ann"), names(f[0])); // followed latest first

        // Typing: the list reloads once the box has been still for a moment.
        f[0].edt_search.setText("bob");
        // Waits both in real time and on the main looper's clock, so the pause after typing has
        // passed before the reload is checked.
        Thread.sleep(600L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> names(f[0]).equals(List.of("bob"))));
        // A search that matches no one says so, with no suggestions in its place.
        f[0].edt_search.setText("zzz");
        Thread.sleep(600L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> f[0].ll_no_users_found.getVisibility() == android.view.View.VISIBLE));
        // Clearing the box must bring all three followers back.
        f[0].edt_search.setText("");
        assertTrue(waitFor(() -> names(f[0]).size() == 3));

        // Sort: the filter icon's dialog, "followed earliest".
        f[0].img_filter.performClick();
        // The dialog is taken as the latest one shown, so this lookup must follow the filter
        // icon's click.
        ShadowDialog.getLatestDialog().findViewById(com.wowfie.R.id.rd_earliest).performClick();
        assertTrue(waitFor(() -> names(f[0]).equals(List.of("ann", "bob", "cat"))));
        // A pull to refresh keeps the chosen order.
        f[0].onRefresh();
        assertTrue(waitFor(() -> names(f[0]).equals(List.of("ann", "bob", "cat"))));
        f[0].img_filter.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wowfie.R.id.rd_latest).performClick();
        assertTrue(waitFor(() -> names(f[0]).equals(List.of("cat", "bob", "ann"))));
    }

    @Test
    public void aClosedWelcomeSheetStaysClosedWhenTheFollowingTabIsShownAgain() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);
        // tab_pos 1 opens the following tab, where the welcome sheet expands. Once closed,
        // switching tabs away and back must leave it hidden.
        Intent intent = new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", me.id)
                .putExtra("tab_pos", 1);
        UserFollowersActivity screen = Robolectric.buildActivity(UserFollowersActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> screen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        screen.img_close.performClick();
        assertTrue(waitFor(() -> screen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        screen.followers_gradient_tab.getTabAt(0).select();
        screen.followers_gradient_tab.getTabAt(1).select();
        assertTrue(waitFor(() -> screen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        screen.onBackPressed();
    }

    @Test
    public void sharingFromTheFirstOfTwoFollowersScreensSendsItsOwnProfile() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        // Installs a package under this name in the shadow package manager, so the share flow
        // finds the app present.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        // The user's own screen: the shared text must carry this screen's full name and username.
        UserFollowersActivity mine = Robolectric.buildActivity(UserFollowersActivity.class, new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id).putExtra("other_profile_id", me.id)
                .putExtra("full name", "Mia Me").putExtra("username", "me")).setup().get();
        // ann's followers, opened on top, and left again.
        Robolectric.buildActivity(UserFollowersActivity.class, new Intent(app, UserFollowersActivity.class)
                .putExtra("user_id", me.id).putExtra("other_profile_id", ann.id)
                .putExtra("full name", "Ann Lee").putExtra("username", "ann")).setup().pause().stop().destroy();

        // Sets the image to share directly, a blank 40 by 30 bitmap.
        mine.shareBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        mine.img_three_dots.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wowfie.R.id.tv_share_profile).performClick();
        // The share is started for a result through a chooser; the actual send intent is the
        // chooser's EXTRA_INTENT.
        Intent send = shadowOf(mine).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text must name Mia Me's profile and contain a link ending in /me followed by a
        // newline, not ann's details from the later screen.
        assertTrue(text, text.contains("Mia Me's profile") && text.contains("/me\n"));
    }
}
