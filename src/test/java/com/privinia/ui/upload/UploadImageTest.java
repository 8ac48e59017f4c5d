/*
 * Checks the Retrofit interface UploadImage against a local MockWebServer. One multipart call to
 * savePost carries a picture part, some text parts and many nulls. The test then checks the
 * recorded request's path, the reply and the field names in the multipart body.
 */
package com.privinia.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadImageTest {

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void uploadImageSendsEachPartUnderItsFieldName() throws Exception {
        MockWebServer server = new MockWebServer();
        // Exactly one response is queued, which is enough for the single call. Its JSON comes back
        // as raw text because the Retrofit built here has no converter.
        server.enqueue(new MockResponse().setBody("{\"status\":true}"));
        server.start();
        try {
            UploadImage api = new Retrofit.Builder().baseUrl(server.url("/")).build().create(UploadImage.class);
            MultipartBody.Part pic = MultipartBody.Part.createFormData("rawpics[]", "face.png",
                    RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
            String reply = api.uploadImage(Collections.emptyList(), Collections.singletonList(pic), null, null,
                    text("{}"), text("{\"c\":1}"), text("42"), null, null, null, null, text("1"),
                    text("robolectric"), text("android"), text("15"), text("1.0"), null, null, text("square"), null)
                    .execute().body().string();
            // The request is already recorded, since execute() returned only after the server
            // answered.
            RecordedRequest request = server.takeRequest();
            String body = request.getBody().readUtf8();
            assertEquals("/api/savePost", request.getPath());
            assertEquals("{\"status\":true}", reply);
            assertTrue(body.contains("name=\"user_id\"") && body.contains("42"));
            assertTrue(body.contains("name=\"rawpics[]\"; filename=\"face.png\""));
            assertTrue(body.contains("name=\"post_size\""));
            // Retrofit leaves null part arguments out of the body, so a field whose argument is
            // null must not appear.
            assertTrue(!body.contains("name=\"src_post\""));
        } finally {
            // This sits in finally so the server's port is released even when an assertion fails.
            server.shutdown();
        }
    }
}
