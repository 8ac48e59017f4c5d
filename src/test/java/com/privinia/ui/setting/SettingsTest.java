package com.privinia.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;

import com.privinia.ui.login.AccountTestBase;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

/** Settings: rows by account type, logout, account deletion, app language, connected accounts. */
public class SettingsTest extends AccountTestBase {

    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void aGuestSeesOnlyLanguageAndConnectedAccounts() {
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
        idle();
        // The confirmation dialog's "yes" calls the screen's onPositiveClick.
        screen.onPositiveClick();
        waitFor("the logout", () -> !prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertFalse(user.loggedIn);
        assertEquals(0, prefs.getInt(0, PrefKeys.USER_ID));
        assertEquals("guest", prefs.getString(PrefKeys.USER, ""));
    }

    @Test
    public void deleteAccountRemovesTheUserFromTheServer() {
        Store.User user = loginWithFacebook(host());
        SettingActivity screen = settings();
        shadowOf(screen).clickMenuItem(R.id.delete_menu);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_delete_account).performClick();
        waitFor("the deletion", () -> !prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertNull(server.store.users.get(user.id));
    }

    @Test
    public void appLanguageIsSavedOnTheServer() {
        Store.User user = loginWithFacebook(host());
        SettingActivity screen = settings();
        screen.findViewById(R.id.cl_language_setting).performClick();
        idle();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
        sheet.requireView().findViewById(R.id.iv_hindi).performClick();
        idle();
        sheet.requireView().findViewById(R.id.btn_apply).performClick();
        waitFor("the language change", () -> "hi".equals(prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en")));
        assertEquals("hi", user.appLang);
        assertEquals(screen.getString(R.string.hindi), ((TextView) screen.findViewById(R.id.tv_selected_language)).getText().toString());
    }

    @Test
    public void connectedAccountsListTheLinkedFacebookAccount() {
        loginWithFacebook(host());
        ConnectedAccountsActivity screen = Robolectric.buildActivity(ConnectedAccountsActivity.class).setup().get();
        idle();
        // Facebook, Google and (for a logged-in user) Instagram.
        assertEquals(3, screen.connectedModels.size());
        assertEquals(1, screen.connectedSocialCount);
        RecyclerView list = screen.findViewById(R.id.rv_connected_account);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "").contains(com.facebook.LocalFacebookAccount.NAME));
    }
}
