/*
 * Drives a pro user's editor on the generated photo through two flows. The first opens the share
 * sheet from Share and waits for its images. It then drops earlier activity starts and checks that
 * "More" starts a chooser wrapping an ACTION_SEND intent. The second signs a user in and adds a
 * stickers module with an "emoji" category. It picks the square size preset and the first sticker,
 * posts, and runs the queued upload work itself on a worker thread. Finally it checks the stored
 * post's size and the 1:1 row on the "emoji" tag page.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.key.PrefKeys;
import app.cutout.CutoutConstants;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.combo_posts.PostToWowfieTest;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.upload.UploadImageService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.Store;

/**
 * A pro user's creation on a photo in the editor: Share opens the share sheet, whose "More" fires a
 * chooser; Post of a square creation queues the upload, which reaches the server with the tag of the sticker's
 * category and the square size.
 */
public class EditorShareTest extends EditorPhotoTestBase {

    @Test
    public void shareOpensTheSheetThatSharesTheCreation() throws Exception {
        shadowOf(app).grantPermissions(CutoutConstants.storagePermissions);
        // The pro flag is set before the editor opens; EditorShareGateTest covers the user without
        // it, where Share shows the pro sheet instead.
        prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
        EditorV4Activity editor = openEditorWithPhoto(writePhoto());
        // Share is only tapped once the editor has set cutoutTouchHandler for the photo.
        assertTrue(waitFor(() -> editor.cutoutTouchHandler != null));
        editor.findViewById(R.id.tvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareExternalDialogFragment sheet = editor.shareDialog;
        assertNotNull("the share sheet opened", sheet);
        assertTrue(waitFor(() -> sheet.imagesLoaded && sheet.shareImage != null));
        // Drains every activity start recorded so far, so the next getNextStartedActivity returns
        // only what the "More" click starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        sheet.getView().findViewById(R.id.tv_more_section1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    @Config(shadows = PostToWowfieTest.KeepingJobScheduler.class)
    public void postReachesTheServerWithTheStickersTag() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);
        // Stores 1 under IS_BAD_CONTENT_SHOWN, the value ActionsTest shows agreeing to the content
        // notice leaves behind.
        prefs.putInt(1, PrefKeys.IS_BAD_CONTENT_SHOWN);
        addCatalogueModule("stickers", "Stickers", "emoji", "Emoji");
        EditorV4Activity editor = openEditorWithPhoto(writePhoto());
        // The modules bar's sizes item, its square preset.
        holderAt(editor.modulesFragment.recyclerCreateGridMainModules, 5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        holderAt(editor.modulesFragment.recyclerGridResultData, 1).itemView.performClick();
        // Size type 6 is the square preset, the same type EditorSizeTest expects after these taps.
        assertEquals(6, editor.resultData.getSize().getType());
        tapModule(editor, "stickers");
        // Four items: the four elements addCatalogueModule created for the "emoji" category.
        assertTrue(waitFor(() -> editor.modulesFragment.adapter.getItemCount() == 4));
        holderAt(editor.modulesFragment.recyclerGridResultData, 0).itemView.performClick();
        // Clears work queued earlier, so queued.get(0) below is the upload this Post tap queues.
        PostToWowfieTest.KeepingJobScheduler.queued.clear();
        editor.findViewById(R.id.tvPost).performClick();
        assertTrue("the upload was queued", waitFor(() -> !PostToWowfieTest.KeepingJobScheduler.queued.isEmpty()));

        // What the system does with the queued work: run the app's upload service on it.
        UploadImageService service = Robolectric.buildService(UploadImageService.class).create().get();
        // The upload runs on its own thread so the test thread can keep polling the server store
        // with waitFor meanwhile.
        Thread worker = new Thread(() -> service.onHandleWork(PostToWowfieTest.KeepingJobScheduler.queued.get(0)));
        worker.start();
        // A one-element array lets the waitFor lambda hand the found post out, since lambdas
        // capture only effectively final locals.
        Store.Post[] posted = new Store.Post[1];
        assertTrue("the server holds the post with its tag", waitFor(() -> (posted[0] = server.store().posts.values().stream()
                .filter(p -> p.userId == me.id && p.tagIds.stream().anyMatch(t -> "emoji".equals(server.store().tags.get(t).url)))
                .findFirst().orElse(null)) != null));
        // Joins the worker for at most 15 seconds after the post has been found.
        worker.join(15_000L);
        // The square design goes out as the square post size, and the tag page shows its row square.
        assertEquals(2, posted[0].postSize);
        TagsResultPageActivity tagPage = Robolectric.buildActivity(TagsResultPageActivity.class,
                new Intent(app, TagsResultPageActivity.class).putExtra("post_tag_url", "emoji").putExtra("tag_url", "emoji")).setup().get();
        assertTrue(waitFor(() -> tagPage.adapter != null && !tagPage.adapter.items.isEmpty()));
        ComboPostsAdapter.ComboPostNewUiViewHolder row = (ComboPostsAdapter.ComboPostNewUiViewHolder) holderAt(tagPage.recyclerView_tagResultPost, 0);
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) row.containerUserCreation.getLayoutParams()).dimensionRatio);
    }
}
