/*
 * Turns each File emitted by an RxJava stream into a Glide bitmap load whose result goes to a
 * CutoutBitmapTarget and from there into cutout processing. Only onNext acts; subscription, errors
 * and completion do nothing. The load is skipped when AppShareHelper.isActivityAlive returns false
 * for the stored context.
 */
package app.addrequest;

import android.content.Context;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.AppShareHelper;

import java.io.File;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

    public final class CutoutFileObserver implements io.reactivex.Observer {


        public final Context context;

        public final AddRequestFormActivity activity;

		public CutoutFileObserver(AddRequestFormActivity activity, Context context, FirebaseVisionFaceDetector listener) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        }

        @Override
        public final void onError(Throwable th) {
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onNext(Object arg4) {
            // The cast assumes the stream emits only File values; anything else throws
            // ClassCastException here.
            File file = (File) arg4;
            AppShareHelper instance = AppShareHelper.getInstance();
            Context context = this.context;
            instance.getClass();
            // DiskCacheStrategy.ALL caches both the source file and the decoded result, and
            // dontAnimate skips a transition on a target that displays nothing.
            if (AppShareHelper.isActivityAlive(context)) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).asBitmap()
                        .load(file.getAbsoluteFile()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).dontAnimate()).into(new CutoutBitmapTarget(this));
            }
        }
}
