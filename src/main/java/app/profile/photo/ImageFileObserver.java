/*
 * RxJava observer that loads each emitted image file with Glide as a bitmap into a BitmapTarget,
 * which starts the cutout work. Loading is skipped once the activity is no longer alive, and
 * subscription, errors and completion get no handling.
 */
package app.profile.photo;

import com.bumptech.glide.RequestBuilder;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppShareHelper;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageFileObserver implements io.reactivex.Observer {
    public final EditProfileActivity activity;

    public ImageFileObserver(EditProfileActivity editProfileActivity, com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector observableEmitter) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object result) {
        File compressedImageFile = (File) result;
        // Glide.with rejects a destroyed activity, so the liveness check must come before the
        // load.
        if (AppShareHelper.getInstance().isActivityAlive(this.activity)) {
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.activity).asBitmap().load(compressedImageFile.getAbsoluteFile())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).into(new BitmapTarget(this));
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
