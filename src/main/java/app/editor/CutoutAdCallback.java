/*
 * Reacts to a rewarded ad's full-screen lifecycle by closing the crop, cutout and fade panels and
 * adding the current photo as a new draggable cutout overlay. On dismissal it drops the ad
 * reference and adds the overlay only when the activity's isDirty flag is set, which
 * RewardEarnedListener sets when a reward arrives. If the ad fails to show, the overlay is added
 * with no flag check. Each overlay is a copy of activity.photos, appended to photosList and drawn
 * from a decoded, scaled, optionally mirrored and cropped bitmap. It is wired to an
 * OverlayTouchListener whose photo callback makes it the activity's current cutout.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.cutout.OverlayTouchListener;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class CutoutAdCallback extends FullScreenContentCallback {
    /**
     * The editor whose panels, lists and overlay frame every callback here reads and changes; all
     * work runs against this one instance.
     */
    public final EditorV4Activity activity;

    public CutoutAdCallback(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        EditorV4Activity editorV4Activity = this.activity;
        String tag = editorV4Activity.tag;
        // An AdMob rewarded ad can be shown only once, so the reference is dropped whether or not
        // the reward was earned.
        editorV4Activity.rewardedAd = null;
        // The cutout is only added once the reward was earned
        if (!editorV4Activity.isDirty) {
            return;
        }
        // isPhotoReady is a static field, so the flag is visible to every user of AppShareHelper,
        // not just this activity.
        AppShareHelper.isPhotoReady = true;
        // The three panels take no layout space.
        editorV4Activity.clCrop.setVisibility(View.GONE);
        this.activity.clCutouts.setVisibility(View.GONE);
        this.activity.clFade.setVisibility(View.GONE);
        EditorV4Activity editorV4Activity2 = this.activity;
        // Puts each tab's default icon back in the top slot; the three null arguments clear the
        // left, right and bottom drawables.
        editorV4Activity2.tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity2, R.drawable.cutout), null, null);
        EditorV4Activity editorV4Activity3 = this.activity;
        editorV4Activity3.tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity3, R.drawable.crop), null, null);
        EditorV4Activity editorV4Activity4 = this.activity;
        editorV4Activity4.tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity4, R.drawable.fade), null, null);
        EditorV4Activity editorV4Activity5 = this.activity;
        // Each tab label goes through the activity's resetTextStyle, pairing the icon resets above
        // so all three tabs look unselected.
        editorV4Activity5.resetTextStyle(editorV4Activity5.tvCutout);
        EditorV4Activity editorV4Activity6 = this.activity;
        editorV4Activity6.resetTextStyle(editorV4Activity6.tvCrop);
        EditorV4Activity editorV4Activity7 = this.activity;
        editorV4Activity7.resetTextStyle(editorV4Activity7.tvFade);
        try {
            Bitmap createScaledBitmap;
            // The overlay gets its own copy of the current Photos, so later edits to this overlay
            // don't change activity.photos. The copy joins photosList before any bitmap work, so
            // it stays in the list even if decoding or cropping below throws.
            Photos photos = new Photos(this.activity.photos);
            photos.setFromCreateTab(true);
            this.activity.photosList.add(photos);
            // Chooses the originalXL or the cutoutXL file and scales the decoded image to the
            // photo's stored width and height with filtering off. A missing or unreadable file
            // makes decodeFile return null, which fails in createScaledBitmap and lands in the
            // catch below.
            if (photos.isUseOriginal()) {
                createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false);
            } else {
                createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
            }
            // A fresh matrix replaces activity.imageMatrix. With flip set, the x scale of -1
            // around the centre mirrors the image: in a 400x300 bitmap the pivot is (200,150), so
            // x=50 maps to 350.
            this.activity.imageMatrix = new Matrix();
            this.activity.imageMatrix.postScale(photos.isFlip() ? -1.0f : 1.0f, 1.0f, createScaledBitmap.getWidth() / 2.0f, createScaledBitmap.getHeight() / 2.0f);
            // The inner call applies the matrix to the whole bitmap with filtering; mirroring
            // keeps its size. The outer call crops customLeft..customRight by
            // customTop..customBottom, so left 20 and right 220 give a width of 200. A crop
            // reaching outside the bitmap throws and is caught below.
            Bitmap createBitmap = Bitmap.createBitmap(Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), this.activity.imageMatrix, true), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
            ImageView imageView = new ImageView(this.activity);
            // Inverts the photo's alpha against the seek bar maximum and adds 159. A photo alpha
            // equal to the maximum gives 159; with a maximum of 96 and alpha 0 the result is 255,
            // the top of setImageAlpha's range.
            imageView.setImageAlpha((this.activity.alphaSeekBar.getMax() - photos.getAlpha()) + 159);
            // What is displayed is blurBitmap's result for the cropped bitmap, given the photo's
            // blur amount and its face-detected flag, not the crop itself.
            imageView.setImageBitmap(AppShareHelper.getInstance().blurBitmap(createBitmap, photos.getBlur(), photos.isFaceDetected()));
            imageView.setRotation(photos.getRotation());
            // The touch listener receives the frame, the new view, its Photos copy and the
            // activity; its callback below is the only reaction to selection.
            OverlayTouchListener overlayTouchListener = new OverlayTouchListener(this.activity.flCutouts, imageView, photos, this.activity);
            overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onStickerSelected(View view, Sticker sticker) {
                }

                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onTextSelected(View view, Text text) {
                }

                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onPhotoSelected(View view, Photos photos2) {
                    EditorV4Activity editorV4Activity8 = CutoutAdCallback.this.activity;
                    ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
                    editorV4Activity8.hideAllTools();
                    CutoutAdCallback.this.activity.hsvTools.setVisibility(View.VISIBLE);
                    EditorV4Activity editorV4Activity9 = CutoutAdCallback.this.activity;
                    ImageView imageView2 = (ImageView) view;
                    editorV4Activity9.cutoutView = imageView2;
                    imageView2.setForeground(ContextCompat.getDrawable(editorV4Activity9, R.drawable.view_border));
                    CutoutAdCallback.this.activity.cutoutView.setTag(Boolean.TRUE);
                    EditorV4Activity editorV4Activity10 = CutoutAdCallback.this.activity;
                    // The touched overlay's own Photos becomes the current one, so later tool
                    // changes apply to it rather than to the copy most recently added.
                    editorV4Activity10.photos = photos2;
                    editorV4Activity10.cutoutView.bringToFront();
                }

                @Override
                public final void onDeselected() {
                }

                @Override
                public final void onClick(View view) {
                }
            };
            imageView.setOnTouchListener(overlayTouchListener);
            // -2 is WRAP_CONTENT in both directions, so the view takes the size of its bitmap.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            this.activity.flCutouts.addView(imageView, layoutParams);
            // The drawing rect is read after addView and gives placeRandomly the bounds of
            // constraintCutouts to pick a spot within for the new overlay.
            Rect rect = new Rect();
            this.activity.constraintCutouts.getDrawingRect(rect);
            EditorV4Activity.placeRandomly(imageView, rect, photos);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        EditorV4Activity editorV4Activity = this.activity;
        String tag = editorV4Activity.tag;
        editorV4Activity.clCrop.setVisibility(View.GONE);
        this.activity.clCutouts.setVisibility(View.GONE);
        this.activity.clFade.setVisibility(View.GONE);
        EditorV4Activity editorV4Activity2 = this.activity;
        editorV4Activity2.tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity2, R.drawable.cutout), null, null);
        EditorV4Activity editorV4Activity3 = this.activity;
        editorV4Activity3.tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity3, R.drawable.crop), null, null);
        EditorV4Activity editorV4Activity4 = this.activity;
        editorV4Activity4.tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(editorV4Activity4, R.drawable.fade), null, null);
        EditorV4Activity editorV4Activity5 = this.activity;
        editorV4Activity5.resetTextStyle(editorV4Activity5.tvCutout);
        EditorV4Activity editorV4Activity6 = this.activity;
        editorV4Activity6.resetTextStyle(editorV4Activity6.tvCrop);
        EditorV4Activity editorV4Activity7 = this.activity;
        editorV4Activity7.resetTextStyle(editorV4Activity7.tvFade);
        // Builds the overlay exactly as the dismissal path does. A change made to only one copy
        // would make the result depend on whether the ad was shown.
        try {
            Bitmap createScaledBitmap;
            Photos photos = new Photos(this.activity.photos);
            photos.setFromCreateTab(true);
            this.activity.photosList.add(photos);
            if (photos.isUseOriginal()) {
                createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false);
            } else {
                createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
            }
            this.activity.imageMatrix = new Matrix();
            this.activity.imageMatrix.postScale(photos.isFlip() ? -1.0f : 1.0f, 1.0f, createScaledBitmap.getWidth() / 2.0f, createScaledBitmap.getHeight() / 2.0f);
            Bitmap createBitmap = Bitmap.createBitmap(Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), this.activity.imageMatrix, true), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
            ImageView imageView = new ImageView(this.activity);
            imageView.setImageAlpha((this.activity.alphaSeekBar.getMax() - photos.getAlpha()) + 159);
            imageView.setImageBitmap(AppShareHelper.getInstance().blurBitmap(createBitmap, photos.getBlur(), photos.isFaceDetected()));
            imageView.setRotation(photos.getRotation());
            OverlayTouchListener overlayTouchListener = new OverlayTouchListener(this.activity.flCutouts, imageView, photos, this.activity);
            overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onStickerSelected(View view, Sticker sticker) {
                }

                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onTextSelected(View view, Text text) {
                }

                @Override // app.cutout.OverlayTouchListener.OverlayListener
                public final void onPhotoSelected(View view, Photos photos2) {
                    EditorV4Activity editorV4Activity8 = CutoutAdCallback.this.activity;
                    ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
                    editorV4Activity8.hideAllTools();
                    CutoutAdCallback.this.activity.hsvTools.setVisibility(View.VISIBLE);
                    EditorV4Activity editorV4Activity9 = CutoutAdCallback.this.activity;
                    ImageView imageView2 = (ImageView) view;
                    editorV4Activity9.cutoutView = imageView2;
                    imageView2.setForeground(ContextCompat.getDrawable(editorV4Activity9, R.drawable.view_border));
                    CutoutAdCallback.this.activity.cutoutView.setTag(Boolean.TRUE);
                    EditorV4Activity editorV4Activity10 = CutoutAdCallback.this.activity;
                    editorV4Activity10.photos = photos2;
                    editorV4Activity10.cutoutView.bringToFront();
                }

                @Override
                public final void onDeselected() {
                }

                @Override
                public final void onClick(View view) {
                }
            };
            imageView.setOnTouchListener(overlayTouchListener);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            this.activity.flCutouts.addView(imageView, layoutParams);
            Rect rect = new Rect();
            this.activity.constraintCutouts.getDrawingRect(rect);
            EditorV4Activity.placeRandomly(imageView, rect, photos);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        String tag = this.activity.tag;
    }
}
