/*
 * Tests the settings and connected-accounts screens against the test server's store and the app's
 * shared preferences. A test that needs an account logs in through loginWithFacebook, builds the
 * screen with setup and acts through clicks or onPositiveClick. It then uses waitFor to poll the
 * preferences until the server's reply has been applied. Effects on the server are checked on the
 * store's user records: the access token, the user map, appLang and the connected map. Some tests
 * destroy the screen or dismiss the sheet before the reply arrives, and the change must still be
 * saved.
 */
package com.privinia.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;

import com.google.android.gms.auth.api.signin.LocalGoogleSignIn;
import com.privinia.ui.login.AccountTestBase;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import apiserver.Store;

/** Settings: rows by account type, logout, account deletion, app language, connected accounts. */
public class SettingsTest extends AccountTestBase {

    /**
     * Builds a SettingActivity through create, start and resume, so its rows already show or hide
     * by account type.
     */
    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void aGuestSeesOnlyLanguageAndConnectedAccounts() {
        // No login takes place, so the screen runs for a guest: the profile and logout rows are
        // hidden and the language reads English.
        SettingActivity screen = settings();
        assertEquals(View.GONE, screen.findViewById(R.id.cl_edit_profile).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_logout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_language_setting).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_connected_account).getVisibility());
        assertEquals(screen.getString(R.string.english), ((TextView) screen.findViewById(R.id.tv_selected_language)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() {
        Store.User user = loginWithFacebook(host());
        SettingActivity screen = settings();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_logout).getVisibility());
        screen.findViewById(R.id.cl_logout).performClick();
        // Lets pending main-thread work run, so the confirmation dialog is open before the answer
        // is given.
        idle();
        // The confirmation dialog's "yes" calls the screen's onPositiveClick.
        screen.onPositiveClick();
        // The logout finishes later. Once it does, the server has cleared the user's token and the
        // local user is back to id 0 and the name guest.
        waitFor("the logout", () -> !prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertNull(user.accessToken);
        assertEquals(0, prefs.getInt(0, PrefKeys.USER_ID));
        assertEquals("guest", prefs.getString(PrefKeys.USER, ""));
    }

    @Test
    public void logoutAnsweredAfterTheScreenIsLeftStillEndsTheSession() {
        loginWithFacebook(host());
        org.robolectric.android.controller.ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        controller.get().onPositiveClick();
        // The screen is destroyed right after the answer and before the server replies, yet the
        // logout must still complete.
        controller.pause().stop().destroy();
        waitFor("the logout", () -> !prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertEquals("guest", prefs.getString(PrefKeys.USER, ""));
    }

    @Test
    public void deleteAccountRemovesTheUserFromTheServer() {
        Store.User user = loginWithFacebook(host());
        SettingActivity screen = settings();
        // The delete item in the options menu opens a dialog whose delete button starts the
        // removal.
        shadowOf(screen).clickMenuItem(R.id.delete_menu);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_delete_account).performClick();
        waitFor("the deletion", () -> !prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        // The user's id is no longer a key in the server's user map.
        assertNull(server.store.users.get(user.id));
    }

    @Test
    public void appLanguageIsSavedOnTheServer() {
        Store.User user = loginWithFacebook(host());
        SettingActivity screen = settings();
        screen.findViewById(R.id.cl_language_setting).performClick();
        idle();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
        // Picks Hindi in the language sheet, then applies it on the next click.
        sheet.requireView().findViewById(R.id.iv_hindi).performClick();
        idle();
        sheet.requireView().findViewById(R.id.btn_apply).performClick();
        // For a logged-in user, the choice is stored under LOGIN_LANGUAGE and sent to the server,
        // where the user's appLang becomes hi.
        waitFor("the language change", () -> "hi".equals(prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en")));
        assertEquals("hi", user.appLang);
        assertEquals(screen.getString(R.string.hindi), ((TextView) screen.findViewById(R.id.tv_selected_language)).getText().toString());
    }

    @Test
    public void languageSheetClosedBeforeTheReplyStillSavesTheLanguage() {
        SettingActivity screen = settings();
        screen.findViewById(R.id.cl_language_setting).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
        sheet.requireView().findViewById(R.id.iv_hindi).performClick();
        idle();
        sheet.requireView().findViewById(R.id.btn_apply).performClick();
        // The sheet is dismissed right after apply, yet a guest's choice must still be stored
        // under GUEST_LANGUAGE.
        sheet.dismiss();
        waitFor("the language change", () -> "hi".equals(prefs.getString(PrefKeys.GUEST_LANGUAGE, "en")));
    }

    @Test
    public void connectedAccountsListTheLinkedFacebookAccount() {
        loginWithFacebook(host());
        ConnectedAccountsActivity screen = Robolectric.buildActivity(ConnectedAccountsActivity.class).setup().get();
        idle();
        // Facebook, Google and (for a logged-in user) Instagram.
        assertEquals(3, screen.connectedModels.size());
        // Only the Facebook account used to log in counts as connected.
        assertEquals(1, screen.connectedSocialCount);
        RecyclerView list = screen.findViewById(R.id.rv_connected_account);
        assertEquals(3, list.getAdapter().getItemCount());
        // The stored connected-account text names the local Facebook account.
        assertTrue(prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "").contains(com.facebook.LocalFacebookAccount.NAME));
    }

    @Test
    public void aSecondAccountIsConnectedUnderItsOwnNameAndDisconnectedAlone() {
        Store.User user = loginWithFacebook(host());
        ConnectedAccountsActivity screen = Robolectric.buildActivity(ConnectedAccountsActivity.class).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_connected_account);
        // Row 1 is Google, not connected yet: a tap opens the login sheet in connect mode.
        RecyclerView googleRow = list.getChildAt(1).findViewById(R.id.rv_child_accounts);
        // Tapping the Google row starts a sign-in activity for a result, which the test answers
        // with a successful result intent.
        googleRow.getChildAt(0).performClick();
        idle();
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, LocalGoogleSignIn.resultIntent());
        // The count rises to 2 once the server has recorded the Google id under the key Google.
        waitFor("the connection", () -> screen.connectedSocialCount == 2);
        assertEquals(LocalGoogleSignIn.ID, user.connected.get("Google"));
        TextView googleName = googleRow.getChildAt(0).findViewById(R.id.tv_connect_social);
        assertEquals(LocalGoogleSignIn.DISPLAY_NAME, googleName.getText().toString());
        // With two sign-in accounts the Google one can be removed.
        View remove = googleRow.getChildAt(0).findViewById(R.id.iv_remove_account);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        idle();
        // The confirmation dialog's "disconnect" calls the screen's onPositiveClick.
        screen.onPositiveClick();
        // The stored text loses the Google id while Facebook stays linked, so the count falls back
        // to 1.
        waitFor("the disconnection", () -> !prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "").contains(LocalGoogleSignIn.ID));
        assertFalse(user.connected.containsKey("Google"));
        assertEquals(com.facebook.LocalFacebookAccount.ID, user.connected.get("Facebook"));
        assertEquals(1, screen.connectedSocialCount);
    }

    @Test
    public void instagramIsConnectedThroughItsSignInPageAndItsGalleryListsThePhotos() throws Exception {
        Store.User user = loginWithFacebook(host());
        // A combo with a one-byte raw file, saved for this user, gives the Instagram gallery
        // exactly one photo to list.
        Store.Combo photo = new Store.Combo();
        photo.id = server.store.newId();
        photo.userId = user.id;
        photo.rawUrl = server.store.saveFile("raw", "jpg", new byte[] {1});
        server.store.combos.put(photo.id, photo);
        ConnectedAccountsActivity screen = Robolectric.buildActivity(ConnectedAccountsActivity.class).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_connected_account);
        // Row 2 is Instagram, and tapping it sets the sign-in page's address in authUrl.
        RecyclerView instagramRow = list.getChildAt(2).findViewById(R.id.rv_child_accounts);
        instagramRow.getChildAt(0).performClick();
        idle();
        // The WebView loads nothing here: the page's redirect is handed to the app's client.
        HttpURLConnection page = (HttpURLConnection) new URL(screen.authUrl).openConnection();
        // Redirects are not followed, so the page's Location header can be read and handed to the
        // app's client.
        page.setInstanceFollowRedirects(false);
        // shouldOverrideUrlLoading returns true when the app handles the redirect itself and
        // completes the link.
        assertTrue(screen.webViewClient.shouldOverrideUrlLoading(screen.findViewById(R.id.webView), page.getHeaderField("Location")));
        waitFor("the Instagram link", () -> "local.instagram.user".equals(((TextView) instagramRow.getChildAt(0).findViewById(R.id.tv_connect_social)).getText().toString()));
        // The Instagram user id kept locally matches the one the server recorded for the user.
        assertEquals(prefs.getString(PrefKeys.INSTAGRAM_USER_ID, ""), user.connected.get("Instagram"));
        Host host = host();
        InstagramGalleryFragment gallery = new InstagramGalleryFragment();
        // The gallery fragment is added to a separate host activity with commitNow, so it starts
        // at once and loads the user's photos.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery).commitNow();
        waitFor("the Instagram photos", () -> gallery.imageList.size() == 1);
    }
}
