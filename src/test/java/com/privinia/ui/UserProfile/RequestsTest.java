package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privinia.ui.uploadAddRequest.UploadAddRequestImageService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.Store;

/** A spread-happiness request's upload (UploadAddRequestImageService → api/saveRequest). */
public class RequestsTest extends ProfileTestBase {

    private File png(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void requestUploadSendsCutoutAndPhotoAndTheServerKeepsTheRequest() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);
        File cutout = png("c.pngnomedia");
        File raw = png("r.pngnomedia");

        Intent intent = new Intent(app, UploadAddRequestImageService.class)
                .putExtra("cutouts", cutout.getAbsolutePath())
                .putExtra("rawpics", raw.getAbsolutePath())
                .putExtra("cutout_hash", "c1")
                .putExtra("original_hash", "r1")
                .putExtra("is_occ", "1")
                .putExtra("occ_date", "2026-12-24")
                .putExtra("occ_url", "birthday")
                .putExtra("user_id", String.valueOf(me.id))
                .putExtra("src_request", "2")
                .putExtra("is_cutout", "1")
                .putExtra("cutout_roi", "{}")
                .putExtra("show_notification", true);
        UploadAddRequestImageService service = Robolectric.buildService(UploadAddRequestImageService.class).create().get();
        service.onHandleWork(intent);

        assertTrue(waitFor(() -> server.store.requests.values().stream().anyMatch(r -> r.userId == me.id)));
        Store.Request kept = server.store.requests.values().stream().filter(r -> r.userId == me.id).findFirst().get();
        assertEquals(1, kept.isOcc);
    }
}
