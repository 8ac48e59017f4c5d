/*
 * Tests the post-to-feed screen: a posted creation reaches the server with its tag, the share tab
 * sends it to WhatsApp, the screen can open with only the post tab, and the cover card saves an
 * image to the gallery. A shadow of the platform job scheduler records each enqueued work intent.
 * The posting test hands the first recorded intent to the upload service itself, on its own
 * thread, and then checks the server's store. The share tests go through shareTab, which opens the
 * screen on its second tab and drains activities already started, so the next started activity, or
 * its absence, comes from the clicks under test.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import app.cache.key.PrefKeys;

import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;
import com.privinia.ui.post_to_wowfie.PostToWowfieFragment;
import com.privinia.ui.upload.UploadImageService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** Posting a creation from the post-to-feed screen: the upload the app queues reaches the server with its tags. */
@Config(shadows = PostToWowfieTest.KeepingJobScheduler.class)
public class PostToWowfieTest extends FeedTestBase {

    /** Keeps the work queued through JobScheduler.enqueue, which Robolectric's scheduler drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it is shared by every test in the class; the test that reads it clears it
         * first.
         */
        public static final List<Intent> queued = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // The work's intent is kept before delegating, so the test can replay exactly what the
            // app queued.
            queued.add(work.getIntent());
            return super.enqueue(job, work);
        }
    }

    @Test
    public void aPostedCreationReachesTheServerWithItsTags() throws Exception {
        Store.User me = user("creator");
        Store.Tag tag = new Store.Tag();
        // The tag is put straight into the server's store; the intent's template and creation JSON
        // name its url as category_url, and the posted upload must carry its id.
        tag.id = server.store.newId();
        tag.name = "birthday";
        tag.url = "birthday-frames";
        server.store.tags.put(tag.id, tag);
        signIn(me);
        prefs.putInt(1, PrefKeys.IS_BAD_CONTENT_SHOWN);
        File image = creationImage();
        // Clears intents left by an earlier test, so get(0) below is this test's upload.
        KeepingJobScheduler.queued.clear();
        Intent intent = new Intent(app, PostToWowfieActivity.class)
                .putExtra("template", "{\"category_url\":\"" + tag.url + "\"}")
                .putExtra("creation", "{\"category_url\":\"" + tag.url + "\"}")
                .putExtra("creation_image", image.getAbsolutePath())
                .putExtra("userId", me.id)
                .putExtra("source_id", 1)
                .putExtra("open_se_tab", false)
                .putExtra("img_size", 6);
        PostToWowfieActivity screen = Robolectric.buildActivity(PostToWowfieActivity.class, intent).setup().get();
        // Waits for the post button in case the screen lays it out after setup; the result is not
        // asserted.
        waitFor(() -> screen.findViewById(R.id.btn_post_to_wowfie) != null);
        // The tests in this file call this before each click.
        enableDebouncedClicks();
        screen.findViewById(R.id.btn_post_to_wowfie).performClick();
        // Idling the main looper runs whatever the click posted, which is where the upload gets
        // queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the upload was queued", waitFor(() -> !KeepingJobScheduler.queued.isEmpty()));

        // What the system does with the queued work: run the app's upload service on it.
        UploadImageService service = Robolectric.buildService(UploadImageService.class).create().get();
        // A JobIntentService's onHandleWork runs off the main thread, so here it gets its own
        // thread, leaving the test thread free to wait on the server's store.
        Thread worker = new Thread(() -> service.onHandleWork(KeepingJobScheduler.queued.get(0)));
        worker.start();
        // The post must belong to the signed-in user and carry the id of the tag whose url the
        // intent named.
        assertTrue("the server holds the post with its tag", waitFor(() -> server.store.posts.values().stream()
                .anyMatch(p -> p.userId == me.id && p.tagIds.contains(tag.id))));
        // The join is bounded: the upload thread gets at most fifteen seconds to finish after the
        // post is seen.
        worker.join(15_000L);
    }

    @Test
    public void shareOnTheShareTabSendsTheCreationToWhatsapp() throws Exception {
        PostToWowfieActivity screen = shareTab();
        enableDebouncedClicks();
        screen.findViewById(R.id.btn_share).performClick();
        // shareTab has already drained earlier starts, so this is the activity the share button
        // started.
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void withoutTheShareTabAnySourceOpensOnThePostTab() throws Exception {
        Store.User me = user("creator");
        signIn(me);
        File image = creationImage();
        Intent intent = new Intent(app, PostToWowfieActivity.class)
                .putExtra("template", "{\"category_url\":\"birthday-frames\"}")
                .putExtra("creation", "{\"category_url\":\"birthday-frames\"}")
                .putExtra("creation_image", image.getAbsolutePath())
                .putExtra("userId", me.id)
                .putExtra("source_id", 2)
                .putExtra("open_se_tab", false)
                .putExtra("img_size", 6);
        // With source_id 2 and open_se_tab false, the test expects a single tab, the post tab,
        // already selected.
        PostToWowfieActivity screen = Robolectric.buildActivity(PostToWowfieActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, screen.switch_tabs.getTabCount());
        assertEquals(0, screen.switch_tabs.getSelectedTabPosition());
        assertTrue(screen.fragment instanceof PostToWowfieFragment);
        assertNotNull(screen.findViewById(R.id.btn_post_to_wowfie));
    }

    @Test
    public void theFacebookCoverCardSavesTheCoverImageInsteadOfSendingItToWhatsapp() throws Exception {
        PostToWowfieActivity screen = shareTab();
        enableDebouncedClicks();
        // The WhatsApp chat card is picked first, then the Facebook cover card, so the share
        // button acts on the last card picked.
        screen.findViewById(R.id.wa_chat).performClick();
        enableDebouncedClicks();
        screen.findViewById(R.id.fb_cover_photo).performClick();
        enableDebouncedClicks();
        screen.findViewById(R.id.btn_share).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Null means the share click started no activity at all.
        assertNull("nothing is sent to another app", shadowOf(app).getNextStartedActivity());
        // The 820 x 360 cover lands in the gallery (DCIM/Wowfie), written on a saving thread.
        String selection = MediaStore.Images.Media.RELATIVE_PATH + " LIKE ? AND " + MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?";
        String[] args = {"DCIM/Wowfie%", "wowfie-img-h-%"};
        // The image is written on another thread, so the check repeats until a matching row
        // decodes to 820 x 360.
        assertTrue("the cover is saved to the gallery", waitFor(() -> {
            Bitmap saved = galleryImage(selection, args);
            return saved != null && saved.getWidth() == 820 && saved.getHeight() == 360;
        }));
    }

    /** A 40 x 40 creation in the app's files, as the editor hands it on. */
    private File creationImage() throws IOException {
        File image = new File(app.getFilesDir(), "creation.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Quality 100 has no effect for PNG, which is lossless; try-with-resources closes the
            // file even if compress throws.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    /** The post screen opened with its share tab, once the share button shows; nothing started yet. */
    private PostToWowfieActivity shareTab() throws Exception {
        Intent intent = new Intent(app, PostToWowfieActivity.class)
                .putExtra("creation_image", creationImage().getAbsolutePath())
                .putExtra("source_id", 1)
                .putExtra("open_se_tab", true)
                .putExtra("img_size", 6);
        PostToWowfieActivity screen = Robolectric.buildActivity(PostToWowfieActivity.class, intent).setup().get();
        // Tab 1 is the share tab; idling then runs the fragment change that selecting it causes.
        screen.switch_tabs.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(waitFor(() -> screen.findViewById(R.id.btn_share) != null));
        // getNextStartedActivity removes each activity it returns, so looping until null empties
        // the queue of anything the screen started while opening.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return screen;
    }

    /**
     * Queries MediaStore for the id of the first image matching selection and args, opens it by
     * content URI and decodes it. No matching row and an IOException both give null, so a caller
     * can poll until the file is written.
     */
    private Bitmap galleryImage(String selection, String[] args) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, selection, args, null)) {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            try (InputStream in = app.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)))) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
