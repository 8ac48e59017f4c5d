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

    @Test
    public void theNewNameIsSavedOnTheServer() {
        Store.User user = loginWithFacebook(host());
        Intent intent = new Intent(app, EditProfileActivity.class)
                .putExtra("user_id", user.id).putExtra("other_profile_id", user.id).putExtra("is_from_praise_action", false);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        EditText fullName = screen.findViewById(R.id.et_full_name);
        waitFor("the profile", () -> user.fullName.equals(fullName.getText().toString()));
        fullName.setText("Local Renamed User");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor("the edit", () -> "Local Renamed User".equals(user.fullName));
    }
}
