/*
 * Drives the edit-profile screen against the local API server after a Facebook login through the
 * base class's host screen. editProfile starts the activity for the logged-in user. Each test
 * waits until the form shows the value the server holds, edits one field and taps submit. It then
 * checks either the server store's user record or the error shown on the field.
 */
package com.privinia.ui.edit_profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.privinia.ui.login.AccountTestBase;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Edit profile: loads api/user-detail into the form and saves the new name with api/edit-user. */
public class EditProfileTest extends AccountTestBase {

    /**
     * Both id extras carry the same user, so the screen opens on the signed-in user's own profile.
     * Robolectric's setup takes the activity through create, start and resume before it is
     * returned.
     */
    private EditProfileActivity editProfile(Store.User user) {
        Intent intent = new Intent(app, EditProfileActivity.class)
                .putExtra("user_id", user.id).putExtra("other_profile_id", user.id).putExtra("is_from_praise_action", false);
        return Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
    }

    @Test
    public void theNewNameIsSavedOnTheServer() {
        Store.User user = loginWithFacebook(host());
        EditProfileActivity screen = editProfile(user);
        EditText fullName = screen.findViewById(R.id.et_full_name);
        // The form is filled by an asynchronous server reply, so the new name is typed only once
        // the loaded name is in place; typed earlier, it could be replaced by the reply.
        waitFor("the profile", () -> user.fullName.equals(fullName.getText().toString()));
        fullName.setText("Local Renamed User");
        screen.findViewById(R.id.btn_submit).performClick();
        // Passes once the server store's user record carries the typed name, which shows the edit
        // request reached the server.
        waitFor("the edit", () -> "Local Renamed User".equals(user.fullName));
    }

    @Test
    public void aUserNameWithoutALetterIsRefused() {
        Store.User user = loginWithFacebook(host());
        String name = user.userName;
        EditProfileActivity screen = editProfile(user);
        EditText userName = screen.findViewById(R.id.et_user_name);
        waitFor("the profile", () -> name.equals(userName.getText().toString()));
        userName.setText("1234");
        screen.findViewById(R.id.btn_submit).performClick();
        // No server reply is awaited: one pass of the main looper is enough for the click's check
        // to run before the error is read.
        idle();
        assertEquals(screen.getString(R.string.user_name_invalid), String.valueOf(screen.tilUserName.getError()));
        // The stored user name is still the one read before the edit, so the refused name never
        // reached the server.
        assertEquals(name, user.userName);
    }
}
