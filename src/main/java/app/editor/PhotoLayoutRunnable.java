/*
 * Sizes and places the blended ImageView for the photo sub-modes and makes it touch-selectable. It
 * rescales the activity's current photos position and view size by the background width over
 * activity.selectedTab and applies them to the view. It then attaches an OverlayTouchListener and
 * records the background width under the field for the canvas size type. Every value comes from
 * the activity's current photos, which is the same object the touch listener is given.
 */
package app.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.cutout.OverlayTouchListener;
import androidx.core.content.ContextCompat;

import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

public final class PhotoLayoutRunnable implements Runnable {
    public final BlendBitmapTarget task;
    public final ImageView view;

    public PhotoLayoutRunnable(BlendBitmapTarget blendBitmapTarget, ImageView imageView) {
        this.task = blendBitmapTarget;
        this.view = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Each value is multiplied by the background width before dividing by selectedTab: y
            // 50 with width 1080 and selectedTab 540 becomes 100. The stored values are
            // overwritten, so a second run scales them again.
            this.task.activity.photos.setX((this.task.activity.photos.getX() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.activity.photos.setY((this.task.activity.photos.getY() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.activity.photos.setViewWidth((this.task.activity.photos.getViewWidth() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.activity.photos.setViewHeight((this.task.activity.photos.getViewHeight() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            // The cast expects FrameLayout params on the view; any failure from here on skips the
            // rest of this block.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.view.getLayoutParams();
            layoutParams.width = this.task.activity.photos.getViewWidth();
            layoutParams.height = this.task.activity.photos.getViewHeight();
            this.view.setLayoutParams(layoutParams);
            this.view.setX(this.task.activity.photos.getX());
            this.view.setY(this.task.activity.photos.getY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final EditorV4Activity editorV4Activity = this.task.activity;
        final ImageView imageView = this.view;
        final Photos photos = editorV4Activity.photos;

        // This listener is held only by the view's touch listener and is not stored in the
        // activity's cutoutTouchHandler field.
        OverlayTouchListener overlayTouchListener = new OverlayTouchListener(editorV4Activity.flCutouts, imageView, photos, editorV4Activity);
        overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
            // Text, sticker, click and deselect events are ignored; only photo selection changes
            // editor state.
            @Override
            public final void onTextSelected(View view, Text text) {
            }

            @Override
            public final void onStickerSelected(View view, Sticker sticker) {
            }

            @Override
            public final void onPhotoSelected(View view, Photos clickedPhotos) {
                editorV4Activity.hideAllTools();
                editorV4Activity.hsvTools.setVisibility(View.VISIBLE);
                editorV4Activity.cutoutView = (ImageView) view;
                editorV4Activity.cutoutView.setForeground(ContextCompat.getDrawable(editorV4Activity, R.drawable.view_border));
                editorV4Activity.cutoutView.setTag(true);
                editorV4Activity.photos = clickedPhotos;
                editorV4Activity.cutoutView.bringToFront();
            }

            @Override
            public final void onClick(View view) {
            }

            @Override
            public final void onDeselected() {
            }
        };
        this.view.setOnTouchListener(overlayTouchListener);
        // Size type 6 stores the background width as the square width, type 7 as the cover width,
        // and every other type as the rect width.
        switch (this.task.activity.resultData.getSize().getType()) {
            case 6:
                this.task.activity.resultData.getBackgrounds().setSquareWidth(this.task.activity.imgBackground.getWidth());
                break;
            case 7:
                this.task.activity.resultData.getBackgrounds().setCoverWidth(this.task.activity.imgBackground.getWidth());
                break;
            default:
                this.task.activity.resultData.getBackgrounds().setRectWidth(this.task.activity.imgBackground.getWidth());
                break;
        }
    }
}
