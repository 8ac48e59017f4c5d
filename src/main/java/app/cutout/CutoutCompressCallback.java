/*
 * Receives the compressed image File from an RxJava stream and starts the cutout on
 * AppShareHelper, passing a bitmap of the file and the parameters captured at construction. On
 * startup the file is decoded directly on the calling thread. Otherwise it is loaded through Glide
 * into a CutoutGlideTarget, which reads these public fields back to make the same call.
 */
package app.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.Glide;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.utils.AppShareHelper;

import java.io.File;

public final class CutoutCompressCallback implements Observer {
    public final AppShareHelper cutoutManager;
    public final boolean fromStartup;
    public final Photos photos;
    public final Context context;
    public final FirebaseVisionFaceDetector source;
    public final boolean compressed;
    public final boolean mirrored;
    public final String tag;
    public final Matrix matrix;

    public CutoutCompressCallback(AppShareHelper cutoutManager, boolean fromStartup, Photos photos, Context context, FirebaseVisionFaceDetector source, boolean mirrored, String tag, Matrix matrix) {
        this.cutoutManager = cutoutManager;
        this.fromStartup = fromStartup;
        this.photos = photos;
        this.context = context;
        this.source = source;
        // Always false whatever the caller passes, since the constructor takes no argument for it.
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
        // Any value other than a File throws ClassCastException here.
        File comp = (File) value;
        Timber.tag("Timber").d("getQualityCutout Got Compressed Image");
        if (this.fromStartup) {
            Timber.tag("Timber").d("getQualityCutout is From Startup");
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null
            // is passed on unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(comp.getPath());
            this.cutoutManager.startCutoutThreadWithPhotos(this.photos, this.context, bitmap, this.source, this.compressed, this.mirrored, this.tag, this.matrix);
        } else {
            AppShareHelper helper = AppShareHelper.getInstance();
            // When the activity behind context is no longer alive, nothing is loaded and no cutout
            // starts.
            if (helper.isActivityAlive(this.context)) {
                Glide.with(this.context).asBitmap().load(comp.getAbsoluteFile())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .into(new CutoutGlideTarget(this));
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * The three lifecycle callbacks have empty bodies, so a failed compression starts no cutout
     * and reports nothing here.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
