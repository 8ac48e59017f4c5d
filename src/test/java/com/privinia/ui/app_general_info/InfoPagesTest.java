/*
 * Robolectric checks of the two info screens. On the about screen, the terms and privacy buttons
 * each start SelfieWeb with a web_url extra, and a SelfieWeb built from the privacy intent must
 * show the privacy-policy title. On the contact form, the filled-in fields are submitted, and the
 * test server's store must then hold exactly one message that carries the typed text.
 */
package com.privinia.ui.app_general_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.privinia.ui.login.AccountTestBase;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** About us (terms and privacy pages in SelfieWeb) and the contact-us form (api/savecontactus). */
public class InfoPagesTest extends AccountTestBase {

    @Test
    public void aboutUsOpensTheTermsAndPrivacyPages() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        screen.findViewById(R.id.btn_terms).performClick();
        // Posted main-thread work runs before the started intent is read, so the intent the click
        // starts is the one recorded.
        idle();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelfieWeb.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://www.photoapp.example/about/terms", terms.getStringExtra("web_url"));
        screen.findViewById(R.id.btn_privacy).performClick();
        idle();
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.photoapp.example/about/privacy", privacy.getStringExtra("web_url"));
        // The page is launched from the very intent the about screen produced, so the title check
        // covers how SelfieWeb reads that intent.
        SelfieWeb page = Robolectric.buildActivity(SelfieWeb.class, privacy).setup().get();
        assertEquals(screen.getString(R.string.privacy_policy), page.tvPageTitle.getText().toString());
    }

    @Test
    public void contactUsSendsTheMessage() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_full_name)).setText("Local Guest");
        ((EditText) screen.findViewById(R.id.edt_email_address)).setText("guest@example.com");
        ((EditText) screen.findViewById(R.id.edt_message)).setText("The app works well.");
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen finishing is taken as the sign that the reply came back; the store is only
        // read after that.
        waitFor("the reply", screen::isFinishing);
        // A count of exactly one means the single click sent the form once.
        assertEquals(1, server.store.contactMessages.size());
        assertTrue(server.store.contactMessages.get(0).toString().contains("The app works well."));
    }
}
