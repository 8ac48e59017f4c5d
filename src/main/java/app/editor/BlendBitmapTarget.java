/*
 * Receives a bitmap from a Glide load, reshapes it to the editor's current photo settings and
 * hands it to a runnable that places it on the editor canvas. onResourceReady scales the bitmap to
 * the photo's width and height and crops it to the custom edge rectangle. It then mirrors the
 * bitmap when flip is set, records a size limit with setMax and blurs the result into a new
 * ImageView. Finally it posts PhotoLayoutRunnable or CutoutLayoutRunnable to imgBackground. Every
 * setting is read from the activity's current photos, while the constructor's photos is what
 * CutoutLayoutRunnable reads back through its task field for the view position.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AppShareHelper;

public final class BlendBitmapTarget extends CustomTarget<Bitmap> {
    public final EditorV4Activity activity;
    public final Photos photos;

    public BlendBitmapTarget(EditorV4Activity editorV4Activity, Photos photos) {
        this.activity = editorV4Activity;
        this.photos = photos;
    }

    @Override // BitmapTarget
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ImageView imageView = new ImageView(this.activity);
        // Clamped to at least 1, so a stored blur of 0 or below still passes a positive radius to
        // blurBitmap.
        int blur = Math.max(1, this.activity.photos.getBlur());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.activity.photos.getWidth(), this.activity.photos.getHeight(), false);
        // The crop is given as edges in the scaled bitmap's coordinates, and its width is right
        // minus left (left 50, right 450 gives 400); the rectangle must fit inside the scaled size
        // or createBitmap throws.
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, this.activity.photos.getCustomLeft(), this.activity.photos.getCustomTop(), this.activity.photos.getCustomRight() - this.activity.photos.getCustomLeft(), this.activity.photos.getCustomBottom() - this.activity.photos.getCustomTop());
        Matrix matrix = new Matrix();
        // Scaling x by -1 around the bitmap's centre mirrors it horizontally in place; with flip
        // off the matrix is the identity.
        matrix.postScale(this.activity.photos.isFlip() ? -1.0f : 1.0f, 1.0f, croppedBitmap.getWidth() / 2.0f, croppedBitmap.getHeight() / 2.0f);
        Bitmap flippedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix, true);
        // With no face detected, or when the original is used, the limit is a quarter of the
        // shorter side minus 30 percent of that quarter: 800x1200 gives 200 - 60 = 140.
        if (this.activity.photos.isUseOriginal() || !this.activity.photos.isFaceDetected()) {
            if (flippedBitmap.getWidth() < flippedBitmap.getHeight()) {
                int width = flippedBitmap.getWidth() / 4;
                this.activity.photos.setMax(width - ((int) (width * 0.3d)));
            } else {
                int height = flippedBitmap.getHeight() / 4;
                this.activity.photos.setMax(height - ((int) (height * 0.3d)));
            }
        } else if (flippedBitmap.getWidth() < flippedBitmap.getHeight()) {
            this.activity.photos.setMax(flippedBitmap.getWidth() / 6);
        } else {
            this.activity.photos.setMax(flippedBitmap.getHeight() / 6);
        }
        // The third argument is true only when a face was detected and the original is not used,
        // which is the same condition that chose the sixth-based limit above.
        imageView.setImageBitmap(AppShareHelper.getInstance().blurBitmap(flippedBitmap, blur, (this.activity.photos.isUseOriginal() || !this.activity.photos.isFaceDetected()) ? false : true));
        // Creation type 2 in sub-mode 3 or 4 takes the photo layout path. Otherwise a mod URL of
        // "quotes", compared ignoring case, posts no layout runnable. Posting to imgBackground
        // defers the layout until after this callback, so the background width is read then.
        if (this.activity.creationType == 2 && (this.activity.editSubMode == 3 || this.activity.editSubMode == 4)) {
            this.activity.imgBackground.post(new PhotoLayoutRunnable(this, imageView));
        } else if (!this.activity.resultData.getModUrl().equalsIgnoreCase("quotes")) {
            this.activity.imgBackground.post(new CutoutLayoutRunnable(this, imageView));
        }
    }

    /**
     * This target keeps no reference to the bitmap or the drawable, so there is nothing to release
     * when the load is cleared.
     */
    @Override // BitmapTarget
    public final void onLoadCleared(Drawable drawable) {
    }
}
