/*
 * As a pro user with storage granted, the test downloads a "birthday" design set to layout type 8.
 * It then polls MediaStore for a row under DCIM/Wowfie whose name starts with wowfie-img-v- and
 * whose image decodes at 1080x1920. The report job is caught by the
 * PostToWowfieTest.KeepingJobScheduler shadow and handed to UploadDesignService by hand. The test
 * server must then hold a design stat whose activity_type is "2".
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;

import app.cache.key.PrefKeys;
import app.cutout.CutoutConstants;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.combo_posts.PostToWowfieTest;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.InputStream;

/**
 * A pro user's download saves the creation into the device gallery (DCIM/Wowfie) and queues the
 * design's report, which reaches the server.
 */
public class EditorDownloadGalleryTest extends EditorTestBase {

    @Test
    @Config(shadows = PostToWowfieTest.KeepingJobScheduler.class)
    public void proDownloadLandsInTheGalleryAndIsReported() throws Exception {
        shadowOf(app).grantPermissions(CutoutConstants.storagePermissions);
        prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
        ResultDataV4 design = design("birthday");
        // The create grid's first cell is the vertical (9:16) layout.
        design.getSize().setType(8);
        EditorV4Activity editor = Robolectric.buildActivity(EditorV4Activity.class, editorIntent(design)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Jobs left from opening the editor are cleared, so the first queued job is the one the
        // download adds.
        PostToWowfieTest.KeepingJobScheduler.queued.clear();
        editor.findViewById(R.id.tvDownload).performClick();
        // The % in each LIKE argument makes it a prefix match, on the folder and on the file name.
        String selection = MediaStore.Images.Media.RELATIVE_PATH + " LIKE ? AND " + MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?";
        String[] args = {"DCIM/Wowfie%", "wowfie-img-v-%"};
        // The row appears with the insert; the JPEG is written into it on the saving thread.
        assertTrue(waitFor(() -> {
            Bitmap saved = savedImage(selection, args);
            // The full size is checked rather than just the row, because the row exists before its
            // JPEG is complete.
            return saved != null && saved.getWidth() == 1080 && saved.getHeight() == 1920;
        }));

        // What the system does with the queued report: run the app's service on it.
        assertTrue("the report was queued", waitFor(() -> !PostToWowfieTest.KeepingJobScheduler.queued.isEmpty()));
        // The shadow scheduler only keeps jobs, so the service is created here and run on the
        // first queued work item.
        Robolectric.buildService(UploadDesignService.class).create().get().onHandleWork(PostToWowfieTest.KeepingJobScheduler.queued.get(0));
        assertTrue("the server holds the download of the design", waitFor(() -> server.store.designStats.stream()
                .anyMatch(stat -> "2".equals(stat.get("activity_type").getAsString()))));
    }

    /**
     * Looks up the _ID of the first row matching the selection, opens that row's content URI and
     * decodes it. It returns null when the cursor is null or empty, or when reading throws an
     * IOException. It can also return null when decodeStream cannot decode the data, which lets
     * the caller keep polling.
     */
    private Bitmap savedImage(String selection, String[] args) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, selection, args, null)) {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            try (InputStream in = app.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)))) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
