/*
 * Drives the user profile screen and its tabs against the test server. Each test seeds users,
 * follows, posts, requests or reports in the store, signs in, and polls with waitFor until the
 * server or the views show the effect. profile opens one user's view of another and waits for the
 * title, so later steps run on a loaded screen. Follow, praise, like, report and undo actions are
 * triggered by clicks or by calling listeners and fragment methods directly, and their results are
 * checked in the store.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.google.gson.Gson;
import com.privinia.ui.main.StartTestBase;
import com.wowfie.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.cache.key.PrefKeys;
import app.userprofile.listeners.ReportMenuClickListener;
import app.userprofile.listeners.ShareProfileClickListener;

import apiserver.Store;

/** A user's profile: header and counts from the server, follow and unfollow, praise, report and its undo. */
public class UserProfileTest extends ProfileTestBase {

    /** me's view of other's profile, once it shows other's name. */
    private UserProfileActivity profile(Store.User me, Store.User other) throws Exception {
        // user_id is the viewer and other_profile_id the profile shown; praiseHeart passes the
        // same id in both to open a user's own screen.
        Intent intent = new Intent(app, UserProfileActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", other.id);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // contentEquals compares against the title's CharSequence, and a matching full name shows
        // that the profile data has arrived.
        assertTrue(waitFor(() -> other.fullName.contentEquals(screen.tv_title.getText())));
        return screen;
    }

    @Test
    public void profileShowsTheServersCountsAndTheFollowButtonFollowsAndUnfollows() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.User bob = user("bob", "Bob Roe");
        // bob following ann gives ann exactly one follower, the count the screen is expected to
        // show.
        follow(bob, ann);
        signIn(me);

        UserProfileActivity screen = profile(me, ann);
        assertEquals("1", screen.tv_followers_count.getText().toString());

        screen.txt_following_profile.performClick();
        // The first tap follows, because me does not follow ann yet.
        assertTrue(waitFor(() -> server.store.isFollowing(me.id, ann.id)));

        Thread.sleep(1100L); // the button drops taps that follow each other too closely
        screen.txt_following_profile.performClick();
        assertTrue(waitFor(() -> !server.store.isFollowing(me.id, ann.id)));
    }

    @Test
    public void theFollowButtonFollowsAnUnfollowedUserAfterAFollowedUsersProfileWasOpened() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.User bob = user("bob", "Bob Roe");
        // me follows bob but not ann, so the two profiles start in opposite follow states.
        follow(me, bob);
        signIn(me);

        UserProfileActivity annScreen = profile(me, ann);
        // Opening bob's profile after ann's is the order under test: ann's button must still act
        // on ann's own unfollowed state.
        profile(me, bob);
        annScreen.txt_following_profile.performClick();
        assertTrue(waitFor(() -> server.store.isFollowing(me.id, ann.id)));
    }

    @Test
    public void aGuestsFollowFromTheLikesTabIsSentOnceTheGuestLogsIn() throws Exception {
        Store.User ann = user("ann", "Ann Lee");
        // No signIn call comes before this, and the viewer is a new, blank Store.User, so the
        // screen runs as a guest.
        UserProfileActivity screen = profile(new Store.User(), ann);
        // Tab 4 is the likes tab, which the wait below confirms.
        screen.showMainTab(4);
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.tab_container) instanceof UserProfileLikesFragment));
        UserProfileLikesFragment likes = (UserProfileLikesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.tab_container);
        // The follow is called directly with a follow request for ann; the other values are passed
        // as the request object takes them.
        likes.followUser(new UserFollowApiObject(0, 1, ann.id, "model", 1, "13", "3.3.6", "", ""), "Post");
        // A guest's follow brings up the login dialog, whose view exists only once the dialog is
        // shown.
        assertTrue(waitFor(() -> likes.loginDialog.getView() != null));
        // After this login, the follow is checked in the store under the signed-in id from prefs.
        likes.loginDialog.requireView().findViewById(R.id.btn_fb_continue).performClick();
        // The follower id is read from prefs, because the user created by the login is not known
        // to the test beforehand.
        assertTrue(waitFor(() -> server.store.isFollowing(prefs.getInt(0, PrefKeys.USER_ID), ann.id)));
    }

    @Test
    public void aPickedGifBecomesAPraiseThatThePraisedUserLikesAndUnlikes() throws Exception {
        // gifFolder provides the GIF files the picker offers, and a picked file's URI is what the
        // praise stores as its details.
        File gifs = StartTestBase.gifFolder("clap.gif", "wave.gif");
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);

        Intent intent = new Intent(app, UserPraiseActivity.class)
                .putExtra("user_id", me.id)
                .putExtra("other_profile_id", ann.id);
        UserPraiseActivity screen = Robolectric.buildActivity(UserPraiseActivity.class, intent).setup().get();
        // The count starts at 0, so a later 1 can only come from this praise.
        assertTrue(waitFor(() -> screen.tv_praise_count.getText().toString().startsWith("0")));

        screen.findViewById(R.id.btn_action_praise).performClick();
        // Picks the GIF named "clap" through the picker attached to the screen's fragment manager.
        StartTestBase.pickGif(screen.getSupportFragmentManager(), "clap");
        String clap = new File(gifs, "clap.gif").toURI().toString();

        assertTrue(waitFor(() -> server.store.praises.values().stream()
                .anyMatch(p -> p.fromUserId == me.id && p.toUserId == ann.id && clap.equals(p.details))));
        assertTrue(waitFor(() -> screen.tv_praise_count.getText().toString().startsWith("1")));

        // On ann's own praise screen she likes the praise; the like is hers, and the screen opened again shows it.
        signIn(ann);
        // The store holds just this one praise, so the first value is the praise under test.
        Store.Praise praise = server.store.praises.values().iterator().next();
        // Each praiseHeart call builds a fresh praise screen, so the second call shows the like
        // state as the server now holds it.
        praiseHeart(ann).performClick();
        assertTrue(waitFor(() -> praise.likes.contains(ann.id)));
        View heart = praiseHeart(ann);
        // The heart's tag names the filled drawable once liked, because a drawable cannot be
        // compared by name.
        assertEquals("R.drawable.favorite_fill_24px", heart.getTag());
        heart.performClick();
        // A second tap takes the like back, leaving the praise with no likes.
        assertTrue(waitFor(() -> praise.likes.isEmpty()));
    }

    /** The like heart of the first row of u's own praise screen. */
    private View praiseHeart(Store.User u) throws Exception {
        Intent intent = new Intent(app, UserPraiseActivity.class).putExtra("user_id", u.id).putExtra("other_profile_id", u.id);
        UserPraiseActivity screen = Robolectric.buildActivity(UserPraiseActivity.class, intent).setup().get();
        // The first row is polled because the praise list fills only after setup returns.
        assertTrue(waitFor(() -> screen.rv_praise_data.findViewHolderForAdapterPosition(0) != null));
        return screen.rv_praise_data.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_action_like);
    }

    @Test
    public void theCreationsAndRequestsTabsListTheUsersPostsAndRequests() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.Post p = post(ann);
        // Only id and userId are set here, and the tab is matched by id alone.
        Store.Request q = new Store.Request();
        q.id = server.store.newId();
        q.userId = ann.id;
        server.store.requests.put(q.id, q);
        signIn(me);
        UserProfileActivity screen = profile(me, ann);

        // Tab 1 shows the creations and tab 2 the requests.
        screen.showMainTab(1);
        assertTrue("the creations tab lists ann's post", waitFor(() -> {
            Fragment tab = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.tab_container);
            // postList holds mixed types, so only PostDatum rows are compared, by their post id as
            // a string.
            return tab instanceof UserProfileWowfiePostedFragment && ((UserProfileWowfiePostedFragment) tab).postList.stream()
                    .anyMatch(o -> o instanceof PostDatum && String.valueOf(p.id).equals(((PostDatum) o).getPostIdPk()));
        }));
        screen.showMainTab(2);
        assertTrue("the requests tab lists ann's request", waitFor(() -> {
            Fragment tab = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.tab_container);
            return tab instanceof UserProfileRequestsPostedFragment && ((UserProfileRequestsPostedFragment) tab).items.stream()
                    .anyMatch(o -> o instanceof PostDatum && String.valueOf(q.id).equals(((PostDatum) o).getPostIdPk()));
        }));
    }

    @Test
    public void theRequestsTabLoadsItsNextPageOnScroll() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.Request oldest = null;
        for (int i = 0; i < 15; i++) { // the server's page holds the 10 newest
            Store.Request q = new Store.Request();
            q.id = server.store.newId();
            q.userId = ann.id;
            server.store.requests.put(q.id, q);
            // oldest keeps the first request created, which falls outside the first page of the 10
            // newest.
            oldest = oldest == null ? q : oldest;
        }
        String oldestId = String.valueOf(oldest.id);
        signIn(me);
        UserProfileActivity screen = profile(me, ann);

        screen.showMainTab(2);
        UserProfileRequestsPostedFragment[] tab = new UserProfileRequestsPostedFragment[1];
        assertTrue(waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.tab_container);
            tab[0] = f instanceof UserProfileRequestsPostedFragment ? (UserProfileRequestsPostedFragment) f : null;
            // Ten or more rows means the first page is shown.
            return tab[0] != null && tab[0].items.size() >= 10;
        }));
        RecyclerView list = tab[0].recyclerview_up_r_posted_data;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Twelve scrolls of 1920 each go past the first page, so the list reaches its end and asks
        // for the next page.
        for (int i = 0; i < 12; i++) { // a screen at a time, past the first page
            list.scrollBy(0, 1920);
        }
        assertTrue("the next page brings the oldest request", waitFor(() -> tab[0].items.stream()
                .anyMatch(o -> o instanceof PostDatum && oldestId.equals(((PostDatum) o).getPostIdPk()))));
    }

    @Test
    public void aReportOfTheUserReachesTheServerAndItsUndoTakesItBack() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        UserProfileActivity screen = profile(me, ann);

        // The profile menu's "Report" row; the reason "fake account" is the second.
        new ReportMenuClickListener(screen, null).onClick(null);
        // The report popup is the dialog that the listener has just opened.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((RadioGroup) popup.findViewById(R.id.radioGroupReport)).check(R.id.fake);
        // The store keeps reports by reporter, then by reported user, holding the reason code.
        popup.findViewById(R.id.btnReportOrBlock).performClick();
        // Code 2 is the reason that was picked, the second one in the list.
        assertTrue(waitFor(() -> server.store.userReports.containsKey(me.id)
                && Integer.valueOf(2).equals(server.store.userReports.get(me.id).get(ann.id))));

        // The screen starts again, knows the report, and its menu offers the undo.
        UserProfileActivity again = profile(me, ann);
        // isUserReported is static, so it is polled on the class; a value of 1 shows that the new
        // screen learned of the report.
        assertTrue(waitFor(() -> UserProfileActivity.isUserReported == 1));
        new ReportMenuClickListener(again, null).onClick(null);
        // The undo removes ann from me's reports, leaving me's own map in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUndoReport).performClick();
        assertTrue(waitFor(() -> !server.store.userReports.get(me.id).containsKey(ann.id)));
    }

    @Test
    public void theUndoReportPopupOfARequestNamesThePostsOwnReportReason() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.Post p = post(ann);
        p.reports.put(me.id, 3); // reported by me as abusive
        signIn(me);
        UserProfileActivity screen = profile(me, ann);

        // ann's creations as the server lists them to me: the post comes with my report and its reason.
        screen.showMainTab(1);
        PostDatum[] reported = new PostDatum[1];
        assertTrue(waitFor(() -> {
            Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.tab_container);
            if (tab instanceof UserProfileWowfiePostedFragment) {
                // Any PostDatum for the post counts, and the wait ends once one has been found.
                for (Object o : ((UserProfileWowfiePostedFragment) tab).postList) {
                    if (o instanceof PostDatum && String.valueOf(p.id).equals(((PostDatum) o).getPostIdPk())) {
                        reported[0] = (PostDatum) o;
                    }
                }
            }
            return reported[0] != null;
        }));

        // The requests' rejected tab, where no reason has been picked: its three-dot menu on the
        // reported post offers the undo, whose popup names the post's reason.
        UserProfileRequestsRejectedFragment rejected = new UserProfileRequestsRejectedFragment();
        // replaceTabFragment puts the rejected fragment straight into the tab container, without a
        // tab index.
        screen.replaceTabFragment(rejected);
        // Waiting for the adapter and a hidden progress bar lets the fragment finish its own load
        // before the menu is used.
        assertTrue(waitFor(() -> rejected.adapter != null && rejected.progressBar.getVisibility() == View.GONE));
        // The menu is opened on the PostDatum from the creations tab, which carries my report and
        // its reason.
        rejected.onOwnPostThreeDotsClicked(reported[0]);
        // This row opens the undo popup, whose reason text is read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_request).performClick();
        String info = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason_info)).getText().toString();
        // The expected text is taken from the app's own strings, so it follows the current locale.
        assertTrue(info, info.contains(app.getString(R.string.report_abusive)));
    }

    @Test
    public void theCopyUrlRowOfARequestCopiesItsAuthorsProfileLinkByUsername() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        UserProfileActivity screen = profile(me, ann);
        UserProfileRequestsRejectedFragment rejected = new UserProfileRequestsRejectedFragment();
        screen.replaceTabFragment(rejected);
        assertTrue(waitFor(() -> rejected.adapter != null && rejected.progressBar.getVisibility() == View.GONE));
        // ann's request as the server lists it.
        PostDatum request = new Gson().fromJson("{\"original_user_fullname\":\"Ann Lee\",\"original_username\":\"ann\"}", PostDatum.class);

        // The listener is handed the request built from JSON, whose original_username is what the
        // link is made from.
        new ShareProfileClickListener(rejected, request, null).onClick(null);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends in the username "ann", not in the full name.
        assertEquals("https://www.photoshare.example/ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
