package app.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.detection.CutoutListener;
import app.glide.LoadOption;
import app.logging.Logger2;
import app.rx.StreamObserver;
import app.rx.SubscriptionHandle;
import com.bumptech.glide.Glide;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.utils.CutoutHelper;

import java.io.File;

/**
 * Receives the compressed photo file and starts the cutout from it. compressed is always false for
 * instances built here.
 */
public final class CutoutCompressCallback implements StreamObserver {
    public final CutoutHelper cutoutManager;
    public final boolean fromStartup;
    public final Photos photos;
    public final Context context;
    public final CutoutListener source;
    public final boolean compressed;
    public final boolean mirrored;
    public final String tag;
    public final Matrix matrix;

    public CutoutCompressCallback(CutoutHelper cutoutManager, boolean fromStartup, Photos photos, Context context, CutoutListener source, boolean mirrored, String tag, Matrix matrix) {
        this.cutoutManager = cutoutManager;
        this.fromStartup = fromStartup;
        this.photos = photos;
        this.context = context;
        this.source = source;
        this.compressed = false;
        this.mirrored = mirrored;
        this.tag = tag;
        this.matrix = matrix;
    }

    /**
     * Receives the compressed image file and starts the cutout, decoding it directly on startup
     * and through Glide otherwise.
     */
    @Override
    public final void onNext(Object value) {
        File comp = (File) value;
        Logger2.tagged("Timber").log("getQualityCutout Got Compressed Image");
        // On startup the file is decoded directly on the calling thread. Otherwise it is loaded
        // through Glide, which calls CutoutGlideTarget.
        if (this.fromStartup) {
            Logger2.tagged("Timber").log("getQualityCutout is From Startup");
            Bitmap bitmap = BitmapFactory.decodeFile(comp.getPath());
            this.cutoutManager.startCutoutThreadWithPhotos(this.photos, this.context, bitmap, this.source, this.compressed, this.mirrored, this.tag, this.matrix);
        } else {
            CutoutHelper helper = CutoutHelper.getInstance();
            // If the activity is no longer alive, no load starts and no cutout runs for this file.
            if (helper.isActivityAlive(this.context)) {
                Glide.with(this.context).asBitmap().load(comp.getAbsoluteFile())
                        .f(LoadOption.DEFAULT)
                        .w()
                        .into(new CutoutGlideTarget(this));
            }
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are ignored, so a failed compression starts no cutout and gives no signal.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
