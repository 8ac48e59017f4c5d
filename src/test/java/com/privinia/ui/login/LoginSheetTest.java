/*
 * Tests the login sheet and what follows a login, against the local API server and the base
 * class's host screen. Each login path taps a sheet button and waits for the IS_LOGGED_IN
 * preference. It then compares the stored session values with the user record in the server store.
 * The Google path delivers the sign-in activity's result by hand. The home path signs in from
 * HomeScreenActivity's drawer and rebuilds home from the restart intent it starts.
 * KeepingJobScheduler collects scheduled job intents so the auto-follow job can be counted and
 * run, and the registration dialog is tested on its own.
 */
package com.privinia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.cache.key.PrefKeys;

import com.google.android.gms.auth.api.signin.LocalGoogleSignIn;
import com.privinia.ui.combo_posts.PostToWowfieTest.KeepingJobScheduler;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import apiserver.Store;

/** Login sheet (Facebook and Google stand-ins, api/login-user) and the registration-success dialog. */
public class LoginSheetTest extends AccountTestBase {

    @Test
    public void facebookLoginSignsInTheLocalAccount() {
        Store.User user = loginWithFacebook(host());
        assertNotNull("the server knows the local Facebook account", user);
        // prefs.getInt takes its default first, unlike getBoolean and getString here, so a missing
        // id reads as 0 and fails the comparison.
        assertEquals(user.id, prefs.getInt(0, PrefKeys.USER_ID));
        assertEquals(user.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
        assertEquals(user.refreshToken, prefs.getString(PrefKeys.LOGIN_REFRESH_TOKEN, ""));
        assertTrue(prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "").contains(com.facebook.LocalFacebookAccount.ID));
        // A first sign-in of the account is recorded as registration rather than login.
        assertEquals("a first sign-in registers", "registration", prefs.getString(PrefKeys.LOGIN_OR_REGISTRATION, ""));
    }

    @Test
    public void googleLoginSignsInTheLocalAccount() {
        Host host = host();
        FacebookLoginFragment sheet = FacebookLoginFragment.newInstance("", "", false, false);
        sheet.show(host.getSupportFragmentManager(), "login");
        idle();
        find(sheet, R.id.btn_more_continue).performClick();
        idle(); // the buttons' listeners drop a second tap until the main looper runs
        find(sheet, R.id.btn_google_continue).performClick();
        idle();
        ShadowActivity shadow = shadowOf(host);
        // The sign-in activity is only recorded by Robolectric, so its result is sent back to the
        // host by hand, using the intent that LocalGoogleSignIn.resultIntent builds.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signIn, Activity.RESULT_OK, LocalGoogleSignIn.resultIntent());
        waitFor("the Google login", () -> prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        Store.User user = server.store.userByProvider(LocalGoogleSignIn.ID, LocalGoogleSignIn.EMAIL);
        assertNotNull("the server knows the local Google account", user);
        // The server's user record keeps the connected provider id under the Google key.
        assertEquals(LocalGoogleSignIn.ID, user.connected.get("Google"));
        assertEquals(user.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
        assertEquals("a first sign-in registers", "registration", prefs.getString(PrefKeys.LOGIN_OR_REGISTRATION, ""));
    }

    @Test
    @Config(shadows = KeepingJobScheduler.class)
    public void aFirstSignInFromHomeRegistersAndASecondDoesNot() {
        // queued is static, so it is emptied first; otherwise jobs from earlier tests would break
        // the count of 1 below.
        KeepingJobScheduler.queued.clear();
        HomeScreenActivity home = signInFromHome();
        assertEquals(home.getString(R.string.register_success), snackbarText(R.id.tv_msg));
        // The points are read from the server store rather than fixed, so the snackbar text is
        // checked with the same number.
        int points = server.store.userPoints(prefs.getInt(0, PrefKeys.USER_ID));
        assertTrue("the new account earned points", points > 0);
        assertEquals(home.getString(R.string.earned_points_statement, points), snackbarText(R.id.tv_points));
        // Four seconds of main-looper time let delayed posts run, after which the registration
        // dialog must be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue("the registration dialog opens", home.registrationDialog.isShowing());
        // Exactly one job after registering; the same count is checked again after the second
        // sign-in.
        assertEquals("the auto-follow job is queued", 1, KeepingJobScheduler.queued.size());
        Intent job = KeepingJobScheduler.queued.get(0);
        assertEquals(com.facebook.LocalFacebookAccount.ID, job.getStringExtra("provider_id"));
        assertEquals(prefs.getInt(0, PrefKeys.USER_ID), job.getIntExtra("user_id", 0));
        // Running the queued intent through the service's onHandleWork checks that the service
        // accepts its provider_id and user_id extras.
        Robolectric.buildService(AutoFollowBackgroundService.class).create().get().onHandleWork(job);

        // Only the local flag is cleared; the account stays on the server, so the next Facebook
        // login is a returning one.
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, false);
        home = signInFromHome();
        assertEquals(home.getString(R.string.login_success), snackbarText(R.id.tv_msg));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The dialog field stays null, so no registration dialog was ever created.
        assertNull("no registration dialog", home.registrationDialog);
        // Still one job: the second sign-in queues no auto-follow job.
        assertEquals("no second auto-follow job", 1, KeepingJobScheduler.queued.size());
    }

    /** Taps login in home's drawer and "Continue with Facebook", and opens the home that the login restarts. */
    private HomeScreenActivity signInFromHome() {
        // A fresh home built with no intent; the home returned at the end is a second one, built
        // from the restart intent.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.btnUserLogin.performClick();
        idle();
        find(home.facebookLoginFragment, R.id.btn_fb_continue).performClick();
        waitFor("the Facebook login", () -> prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        // The login restarts home, and the restarted screen is the one whose snackbar and dialog
        // the caller checks.
        Intent restart = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(HomeScreenActivity.class, restart).setup().get();
    }

    private static String snackbarText(int id) {
        // Reads the snackbar held by the AppShareHelper singleton, so it sees the latest snackbar
        // that singleton showed.
        return ((TextView) AppShareHelper.getInstance().snackbar.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void registrationSuccessDialogWelcomesTheNewUser() {
        Host host = host();
        RegistrationSuccesDialog dialog = new RegistrationSuccesDialog(host);
        // With isFromAuth set, the dialog shows the registration_success_auth text checked below.
        dialog.isFromAuth = true;
        dialog.show();
        idle();
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals(host.getString(R.string.registration_success_auth), message.getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        // The OK button dismisses the dialog once the looper has run.
        assertTrue(!dialog.isShowing());
    }
}
