package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.cache.key.PrefKeys;

import com.privinia.ui.combo_posts.PostToWowfieTest.KeepingJobScheduler;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.ui.uploadAddRequest.UploadAddRequestImageService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.Store;

/** A spread-happiness request from its form, and its upload (UploadAddRequestImageService → api/saveRequest). */
public class RequestsTest extends ProfileTestBase {

    @Test
    @Config(shadows = KeepingJobScheduler.class)
    public void aBirthdayRequestFromTheFormReachesTheServer() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);
        prefs.putInt(1, PrefKeys.IS_BAD_CONTENT_SHOWN);
        KeepingJobScheduler.queued.clear();
        // A photo with a face: a skin-toned upright oval on blue.
        Bitmap face = facePhoto(240, 320, Color.rgb(40, 90, 210));
        File photo = new File(app.getCacheDir(), "friend.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        // The photo comes in as a share does; the user says it is for a birthday, today, and submits.
        Intent intent = new Intent(app, AddRequestFormActivity.class)
                .putExtra("from_external_share", true)
                .putExtra("file_path", photo.getAbsolutePath());
        AddRequestFormActivity form = Robolectric.buildActivity(AddRequestFormActivity.class, intent).setup().get();
        form.findViewById(R.id.rd_btn_yes).performClick();
        waitFor(() -> true);
        form.findViewById(R.id.tv_birthday).performClick();
        waitFor(() -> true);
        form.findViewById(R.id.btn_submit_request).performClick();
        assertTrue("the upload was queued", waitFor(() -> !KeepingJobScheduler.queued.isEmpty()));

        // What the system does with the queued work: run the app's upload service on it.
        UploadAddRequestImageService service = Robolectric.buildService(UploadAddRequestImageService.class).create().get();
        Thread worker = new Thread(() -> service.onHandleWork(KeepingJobScheduler.queued.get(0)));
        worker.start();
        assertTrue("the server holds the request", waitFor(() -> server.store.requests.values().stream().anyMatch(r -> r.userId == me.id)));
        worker.join(15_000L);
        assertEquals(1, server.store.requests.values().stream().filter(r -> r.userId == me.id).findFirst().get().isOcc);
    }
}
