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

    @Test
    @Config(shadows = KeepingJobScheduler.class)
    public void aSecondSubmitFromTheFormKeptOpenAfterSignInSendsTheSameDate() throws Exception {
        signIn(user("me", "Mia Me"));
        prefs.putInt(1, PrefKeys.IS_BAD_CONTENT_SHOWN);
        KeepingJobScheduler.queued.clear();
        File photo = new File(app.getCacheDir(), "friend.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            facePhoto(240, 320, Color.rgb(40, 90, 210)).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        AddRequestFormActivity form = Robolectric.buildActivity(AddRequestFormActivity.class,
                new Intent(app, AddRequestFormActivity.class).putExtra("from_external_share", true)
                        .putExtra("file_path", photo.getAbsolutePath())).setup().get();
        form.findViewById(R.id.rd_btn_yes).performClick();
        waitFor(() -> true);
        form.findViewById(R.id.tv_birthday).performClick();
        waitFor(() -> true);
        // The login sheet's broadcast submits and keeps the form open; the user submits once more.
        // It is handed to this form's receiver alone: forms of earlier tests still listen.
        for (int i = 1; i <= 2; i++) {
            form.imageReadyReceiver.onReceive(form, new Intent("add_request_broadcast"));
            int queued = i;
            assertTrue("upload " + i + " was queued", waitFor(() -> KeepingJobScheduler.queued.size() == queued));
        }
        String date = KeepingJobScheduler.queued.get(0).getStringExtra("occ_date");
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d+"));
        assertEquals(date, KeepingJobScheduler.queued.get(1).getStringExtra("occ_date"));
    }
}
