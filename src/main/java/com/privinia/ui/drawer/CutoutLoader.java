package com.privinia.ui.drawer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.cutout.CutoutApiRequest;
import com.privinia.retrofit.cutout.CutoutResponse;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Home's cut-out request (HomeScreenActivity.cutoutLoader): sends the compressed photo to the
 * server's cut-out endpoint, fetches the mask it answers with and hands it to onMaskAvailable on
 * the main thread. A photo with no person, or a failed request, gives a null mask, which
 * onMaskAvailable ignores.
 */
public final class CutoutLoader {
    public final HomeScreenActivity activity;

    public CutoutLoader(HomeScreenActivity activity) {
        this.activity = activity;
    }

    public void requestCutout(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap found = fetchMask(new File(path));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.onMaskAvailable(found);
                    }
                });
            }
        }).start();
    }

    /**
     * Uploads the photo to the server's cut-out endpoint and downloads the mask it answers with, on
     * the calling thread; null when there is no mask or a request fails. The editor's cut-out uses
     * it too (EditorV4Activity.CompressedCutoutConsumer).
     */
    public static Bitmap fetchMask(File file) {
        try {
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            CutoutResponse reply = RetrofitClient.getRetrofitInstance(90000L)
                    .create(CutoutApiRequest.class).saveCutoutResultInfo(part).execute().body();
            if (reply != null && reply.getMaskUrl() != null) {
                ResponseBody body = RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class)
                        .downloadFileWithDynamicUrlSync(reply.getMaskUrl()).execute().body();
                if (body == null) {
                    return null;
                }
                try {
                    return BitmapFactory.decodeStream(body.byteStream());
                } finally {
                    body.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
