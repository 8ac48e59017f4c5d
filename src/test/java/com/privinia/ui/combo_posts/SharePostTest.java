/*
 * Opens view mode on a server post with creation JSON, waits for the first combo post, and opens
 * its share sheet. Once the sheet's bitmap is ready, it clears earlier started activities, clicks
 * "More" and idles the main looper. The next started intent must be a chooser that wraps an
 * ACTION_SEND intent.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;

import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.comments.ShareDialogFragment;
import com.wowfie.R;

import org.junit.Test;

import apiserver.Store;

/** Sharing a post to other apps from view mode's share sheet ("More"): the app fires a chooser with the image. */
public class SharePostTest extends FeedTestBase {

    @Test
    public void moreInTheShareSheetFiresAShareChooser() throws Exception {
        Store.User me = user("sharer");
        Store.Post p = post(user("shared"));
        // As the app posts a creation: its creation JSON, written by Gson from ResultDataV4.
        p.creationJson = "{\"sizeElement\":{\"type\":6}}";
        signIn(me);
        ViewModeActivity screen = viewMode(p);
        assertTrue(waitFor(() -> !screen.comboPosts.isEmpty()));
        screen.openShareDialog((Parcelable) screen.comboPosts.get(0), 0, null, 0, "");
        ShareDialogFragment sheet = screen.shareFragment;
        assertNotNull(sheet);
        // Waits for the share bitmap, since a tap before the image is loaded would not reach the
        // chooser.
        assertTrue("the share image is ready", waitFor(() -> sheet.isImageLoaded && sheet.shareBitmap != null));
        // Drains intents started earlier so the next one read comes from the click.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        enableDebouncedClicks();
        sheet.getView().findViewById(R.id.tv_more_section).performClick();
        // Runs main-thread tasks posted by the click so the chooser gets started before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("a chooser was fired", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }
}
