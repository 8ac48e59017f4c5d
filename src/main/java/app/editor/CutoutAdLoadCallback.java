/*
 * Handles the outcome of loading a rewarded ad in the blend editor by writing straight into public
 * fields of the EditorV4Activity it holds. On success it stores the ad, attaches the full-screen
 * callback and shows the ad with a reward listener. On failure it closes the crop, cutout and fade
 * panels and resets their tab icons and text styles. It then turns the currently selected photo
 * model into a new draggable ImageView on the cutout layer. Both paths first hide the circular
 * progress shown while the ad loads.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.cutout.OverlayTouchListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import androidx.core.content.ContextCompat;

public final class CutoutAdLoadCallback extends RewardedAdLoadCallback {

    public final EditorV4Activity activity;

    public CutoutAdLoadCallback(EditorV4Activity act) {
        this.activity = act;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.cvCircularProgress.setVisibility(View.GONE);
        activity.rewardedAd = ad;
        if (activity.rewardedAd != null) {
            // The full-screen callback is attached before show, so the ad's display events reach
            // it from the first one.
            activity.rewardedAd.setFullScreenContentCallback(new CutoutAdCallback(activity));
            activity.rewardedAd.show(activity, new RewardEarnedListener(activity));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.cvCircularProgress.setVisibility(View.GONE);
        activity.rewardedAd = null;

        activity.clCrop.setVisibility(View.GONE);
        activity.clCutouts.setVisibility(View.GONE);
        activity.clFade.setVisibility(View.GONE);

        // Each tool tab gets its plain icon back, drawn above the label; the null arguments leave
        // the other three sides empty.
        activity.tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.cutout), null, null);
        activity.tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.crop), null, null);
        activity.tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.fade), null, null);

        activity.resetTextStyle(activity.tvCutout);
        activity.resetTextStyle(activity.tvCrop);
        activity.resetTextStyle(activity.tvFade);

        // Add a copy of the selected photo as a new cutout view
        try {
            // Built from the activity's current photo and appended to photosList before any
            // decoding, so the entry stays in the list even if a later step throws.
            Photos photos = new Photos(activity.photos);
            photos.setFromCreateTab(true);
            activity.photosList.add(photos);

            Bitmap resizedBitmap;
            // Decodes either the original or the cutout file, then scales it to the stored width
            // and height without filtering.
            if (photos.isUseOriginal()) {
                resizedBitmap = BitmapFactory.decodeFile(photos.getOriginalXL());
                resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, photos.getWidth(), photos.getHeight(), false);
            } else {
                resizedBitmap = BitmapFactory.decodeFile(photos.getCutoutXL());
                resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, photos.getWidth(), photos.getHeight(), false);
            }

            activity.imageMatrix = new Matrix();
            int mirror = (photos.isFlip()) ? -1 : 1;
            // A scale of -1 about the bitmap's centre mirrors it horizontally: for a
            // 200-pixel-wide bitmap the pivot is x = 100, so x = 0 maps to 200. A scale of 1
            // leaves the bitmap unchanged.
            activity.imageMatrix.postScale(mirror, 1.0F, (float) resizedBitmap.getWidth() / 2.0F, (float) resizedBitmap.getHeight() / 2.0F);

            // The mirrored bitmap is cropped to the stored custom rectangle; left 10 and right 110
            // give a width of 100. A rectangle outside the bitmap makes createBitmap throw, and
            // the catch below absorbs it.
            resizedBitmap = Bitmap.createBitmap(Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), activity.imageMatrix, true), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());

            resizedBitmap = AppShareHelper.getInstance().blurBitmap(resizedBitmap, photos.getBlur(), photos.isFaceDetected());
            ImageView cutoutView = new ImageView(activity);
            // Image alpha is the bar's maximum minus the photo's alpha, plus 159; a photo alpha
            // equal to the maximum gives 159, and each unit less adds one.
            cutoutView.setImageAlpha((activity.alphaSeekBar.getMax() - photos.getAlpha()) + 159);
            cutoutView.setImageBitmap(resizedBitmap);
            cutoutView.setRotation(photos.getRotation());

            OverlayTouchListener overlayTouchListener = new OverlayTouchListener(activity.flCutouts, cutoutView, photos, activity);
            // Selecting this view makes it the activity's current cutout and photo, draws a border
            // on it and raises it above its siblings; the other events are ignored.
            overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                @Override
                public final void onPhotoSelected(View view, Photos p) {
                    activity.hideAllTools();
                    activity.hsvTools.setVisibility(View.VISIBLE);
                    activity.cutoutView = (ImageView) view;
                    activity.cutoutView.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
                    activity.cutoutView.setTag(true);
                    activity.photos = p;
                    activity.cutoutView.bringToFront();
                }

                @Override
                public final void onStickerSelected(View view, Sticker s) {

                }

                @Override
                public final void onTextSelected(View view, Text t) {

                }

                @Override
                public final void onDeselected() {

                }

                @Override
                public final void onClick(View v) {

                }
            };
            cutoutView.setOnTouchListener(overlayTouchListener);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.flCutouts.addView(cutoutView, layoutParams);

            Rect outRect = new Rect();
            activity.constraintCutouts.getDrawingRect(outRect);
            // Places the new view using the cutout container's drawing rectangle and the photo
            // model, after the view has been added to flCutouts.
            EditorV4Activity.placeRandomly(cutoutView, outRect, photos);
        } catch (Exception e) {
            // Any failure is only logged, and the panels closed above stay closed.
            e.printStackTrace();
        }
    }
}
