/*
 * Sizes and places the blended ImageView on the editor canvas and makes it touch-selectable. It
 * rescales the stored position and view size by the background width over activity.selectedTab and
 * applies them to the view. It then attaches a new OverlayTouchListener, which is also kept in the
 * activity as cutoutTouchHandler. Last, it records the background width under the field that
 * matches the canvas size type. The position comes from the target's photos, while the view size
 * comes from the activity's current photos.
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

public final class CutoutLayoutRunnable implements Runnable {
    public final BlendBitmapTarget task;
    public final ImageView view;

    public CutoutLayoutRunnable(BlendBitmapTarget blendBitmapTarget, ImageView imageView) {
        this.task = blendBitmapTarget;
        this.view = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Each value is multiplied by the background width before dividing by selectedTab: x
            // 100 with width 1080 and selectedTab 540 becomes 200. The stored values are
            // overwritten, so running this twice on the same objects scales them twice.
            this.task.photos.setX((this.task.photos.getX() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.photos.setY((this.task.photos.getY() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.activity.photos.setViewWidth((this.task.photos.getViewWidth() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            this.task.activity.photos.setViewHeight((this.task.photos.getViewHeight() * this.task.activity.imgBackground.getWidth()) / this.task.activity.selectedTab);
            // The cast expects FrameLayout params on the view; any failure from here on skips the
            // rest of this block.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.view.getLayoutParams();
            layoutParams.width = this.task.activity.photos.getViewWidth();
            layoutParams.height = this.task.activity.photos.getViewHeight();
            this.view.setLayoutParams(layoutParams);
            this.view.setX(this.task.photos.getX());
            this.view.setY(this.task.photos.getY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final EditorV4Activity editorV4Activity = this.task.activity;
        final ImageView imageView = this.view;
        final Photos photos = editorV4Activity.photos;
        // The handler replaces any earlier one in the activity's cutoutTouchHandler field and
        // receives flCutouts, the view and the activity's current photos.
        editorV4Activity.cutoutTouchHandler = new OverlayTouchListener(editorV4Activity.flCutouts, imageView, photos, editorV4Activity);
        this.task.activity.cutoutTouchHandler.listener = new OverlayTouchListener.OverlayListener() {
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
                view.setForeground(ContextCompat.getDrawable(editorV4Activity, R.drawable.view_border));
                editorV4Activity.cutoutView = (ImageView) view;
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
        this.view.setOnTouchListener(this.task.activity.cutoutTouchHandler);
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
