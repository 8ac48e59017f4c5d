package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.privinia.retrofit.cutout.CutoutApiRequest;
import com.privinia.retrofit.cutout.CutoutResponse;
import com.privinia.retrofit.cutout.VersaCutoutRequest;
import com.privinia.retrofit.cutout.VersaCutoutResponse;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;
import com.privinia.retrofit.versa_token.VersaTokenRequest;

import org.junit.Test;

/** The cut-out endpoints compute a mask from the uploaded image. */
public class CutoutApiTest extends ApiServerTestBase {

    @Test
    public void maskCoversTheEllipseAndNotTheBackground() throws Exception {
        int w = 80, h = 60;
        CutoutResponse reply = api(CutoutApiRequest.class).saveCutoutResultInfo(image("image", "face.png", ellipsePng(w, h)))
                .execute().body();
        assertEquals("success", reply.getResult());
        byte[] mask = RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class)
                .downloadFileWithDynamicUrlSync(reply.getMaskUrl()).execute().body().bytes();
        assertEquals((byte) 0x89, mask[0]);
        JsonObject record = server.store.cutouts.get(0);
        JsonObject roi = record.getAsJsonObject("roi");
        // the ellipse spans x in [w/4, 3w/4] and y in [h/6, 5h/6]
        assertTrue(Math.abs(roi.get("left").getAsInt() - w / 4) <= 1);
        assertTrue(Math.abs(roi.get("right").getAsInt() - 3 * w / 4) <= 1);
        assertTrue(Math.abs(roi.get("top").getAsInt() - h / 6) <= 1);
        int area = record.get("foreground_pixels").getAsInt();
        double expected = Math.PI * (w / 4.0) * (h / 3.0);
        assertTrue(Math.abs(area - expected) < expected * 0.1);
    }

    @Test
    public void segmentationTakesBase64AndReturnsMaskAndTarget() throws Exception {
        String base64 = Base64.encodeToString(ellipsePng(40, 40), Base64.NO_WRAP);
        VersaCutoutResponse reply = api(VersaCutoutRequest.class).sendBase64ImageToVersa(base64).execute().body();
        assertNotNull(reply.getMaskUrl());
        assertNotNull(reply.getTargetUrl());
        assertNotNull(api(VersaTokenRequest.class).getNewVersaAccessToken().execute().body().getVersa_token());
    }
}
