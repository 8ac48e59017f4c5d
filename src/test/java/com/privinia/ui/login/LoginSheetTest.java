package com.privinia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.cache.key.PrefKeys;

import com.google.android.gms.auth.api.signin.LocalGoogleSignIn;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import apiserver.Store;

/** Login sheet (Facebook and Google stand-ins, api/login-user) and the registration-success dialog. */
public class LoginSheetTest extends AccountTestBase {

    @Test
    public void facebookLoginSignsInTheLocalAccount() {
        Store.User user = loginWithFacebook(host());
        assertNotNull("the server knows the local Facebook account", user);
        assertEquals(user.id, prefs.getInt(0, PrefKeys.USER_ID));
        assertEquals(user.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
        assertEquals(user.refreshToken, prefs.getString(PrefKeys.LOGIN_REFRESH_TOKEN, ""));
        assertTrue(prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "").contains(com.facebook.LocalFacebookAccount.ID));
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
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signIn, Activity.RESULT_OK, LocalGoogleSignIn.resultIntent());
        waitFor("the Google login", () -> prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        Store.User user = server.store.userByProvider(LocalGoogleSignIn.ID, LocalGoogleSignIn.EMAIL);
        assertNotNull("the server knows the local Google account", user);
        assertEquals(LocalGoogleSignIn.ID, user.connected.get("Google"));
        assertEquals(user.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
        assertEquals("a first sign-in registers", "registration", prefs.getString(PrefKeys.LOGIN_OR_REGISTRATION, ""));
    }

    @Test
    public void registrationSuccessDialogWelcomesTheNewUser() {
        Host host = host();
        RegistrationSuccesDialog dialog = new RegistrationSuccesDialog(host);
        dialog.isFromAuth = true;
        dialog.show();
        idle();
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals(host.getString(R.string.registration_success_auth), message.getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(!dialog.isShowing());
    }
}
