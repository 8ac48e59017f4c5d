package com.privinia.retrofit;

import android.os.Build;

import com.privinia.retrofit.login.FacebookApiRequest;
import com.privinia.retrofit.login.FacebookRequestModel;
import com.privinia.retrofit.login.LoginResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Starts the API server replacement in-process on a free loopback port and points the app's
 * RetrofitClient at it (system property api.base.url), as every API test needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public abstract class ApiServerTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    protected static <T> T api(Class<T> type) {
        return RetrofitClient.getRetrofitInstance(9000L).create(type);
    }

    /** Signs in a local account the way the Facebook sign-in flow does, and returns its reply. */
    protected static LoginResponseModel signIn(String providerId, String email, String fullName) throws Exception {
        FacebookRequestModel model = new FacebookRequestModel(2, 0, "Facebook", "fb-token", 0L, "", providerId,
                fullName, email, fullName, "", "", "", "", "", "", 1, "{}", Build.VERSION.RELEASE, 1, "3.3.6",
                Build.MODEL, "127.0.0.1", "127.0.0.1", "en", "", "com.wowfie", "{}");
        return api(FacebookApiRequest.class).saveFacebookData(model).execute().body();
    }

    protected static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    protected static MultipartBody.Part image(String field, String name, byte[] png) {
        return MultipartBody.Part.createFormData(field, name, RequestBody.create(MediaType.parse("image/png"), png));
    }

    /** A PNG of a red ellipse (the foreground) on a light background. */
    protected static byte[] ellipsePng(int w, int h) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w / 4.0), dy = (y - h / 2.0) / (h / 3.0);
                boolean inside = dx * dx + dy * dy <= 1;
                raw.write(inside ? 200 : 245);
                raw.write(inside ? 30 : 245);
                raw.write(inside ? 30 : 240);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(new byte[]{(byte) (w >>> 24), (byte) (w >>> 16), (byte) (w >>> 8), (byte) w,
                (byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        byte[] t = type.getBytes("ISO-8859-1");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
