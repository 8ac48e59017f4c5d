/*
 * One process-wide instance holds the upload state: start() sets active, while attach() and
 * callback choose the receiver. uploadImage runs cutout on a new thread, which blocks on the
 * upload and then on a plain OkHttp download of the returned URL. deliver posts the decoded
 * bitmap, or null, to the main looper. The receiver is read at delivery time, so one set after
 * uploadImage still gets the result.
 */
package loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.cutout.CutoutApiRequest;
import com.privinia.retrofit.cutout.CutoutResponse;

import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Turns a picked photo into its cut-out: uploadImage sends the (compressed) photo to
 * api/get_cutout, fetches the cut-out image the server answers with and hands it, on the main
 * thread, to callback or else to the attached screen (null when the server found no person or
 * the upload failed). Uploads are taken only after start().
 */
public final class LoaderHelper {

    /** Receives the cut-out bitmap of an uploaded photo, or null. */
    public interface BitmapListener {
        void onBitmapReady(Bitmap croppedBitmap);
    }

    /**
     * Created lazily under the class lock; later getInstance calls ignore their context.
     */
    private static LoaderHelper instance;

    public final Context context;
    public Activity activity;
    /**
     * Only start() sets this and nothing here clears it, so once started, uploads stay accepted
     * for the life of the process.
     */
    public boolean active;
    public BitmapListener callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LoaderHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LoaderHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoaderHelper(context);
        }
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        active = true;
    }

    public void uploadImage(final String path) {
        // Calls made before start() or with a null path return with no delivery, so no listener
        // hears of them.
        if (!active || path == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(cutout(path));
            }
        }).start();
    }

    private Bitmap cutout(String path) {
        try {
            File file = new File(path);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            Response<CutoutResponse> response = RetrofitClient.getRetrofitInstance(9000L)
                    .create(CutoutApiRequest.class).saveCutoutResultInfo(part).execute();
            CutoutResponse body = response.body();
            // A failed HTTP status, an empty body, a missing URL or a result other than success
            // (in any case) each end in a null delivery.
            if (!response.isSuccessful() || body == null || body.getCutoutUrl() == null
                    || !"success".equalsIgnoreCase(body.getResult())) {
                return null;
            }
            okhttp3.Response image = new OkHttpClient().newCall(new Request.Builder().url(body.getCutoutUrl()).build()).execute();
            try {
                if (!image.isSuccessful() || image.body() == null) {
                    return null;
                }
                InputStream in = image.body().byteStream();
                // BitmapFactory returns null for bytes it cannot decode, which is passed on as
                // null.
                return BitmapFactory.decodeStream(in);
            } finally {
                // Closed only after decoding, so the stream is read before the response is
                // released.
                image.close();
            }
        } catch (Exception e) {
            // Any exception from the upload, download or decode is logged and becomes a null
            // delivery.
            e.printStackTrace();
            return null;
        }
    }

    private void deliver(final Bitmap bitmap) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // callback takes priority; the attached screen is used only when it implements
                // BitmapListener, otherwise the result is dropped.
                BitmapListener listener = callback;
                if (listener == null && activity instanceof BitmapListener) {
                    listener = (BitmapListener) activity;
                }
                if (listener != null) {
                    listener.onBitmapReady(bitmap);
                }
            }
        });
    }
}
