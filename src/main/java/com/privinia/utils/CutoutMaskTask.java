/*
 * Turns a grayscale mask file and a photo into a masked image, a tight crop around the masked
 * subject and a blurred result, and stores them with a Photos record of their bounds on the shared
 * helper. The run method first builds or loads helper.originalBitmap. It then finds the mask's
 * bounding box on a downsampled JPEG copy of the mask and scales the box back up with a 20-pixel
 * margin. Finally it fills helper.photos and the bitmaps for either cutout-only or full-image
 * mode. Results go out on the UI thread once every bitmap is in place, through EventBus posts and,
 * in cutout-only mode, face detection.
 */
package com.privinia.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.cutout.SaveMaskedBitmapTask;
import timber.log.Timber;

import com.privinia.model.collection_model_v4.creation.Photos;

import java.io.ByteArrayOutputStream;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

public final class CutoutMaskTask implements Runnable {

    public final Context context;
    /**
     * The photo to mask; run recycles it at the end unless it became helper.originalBitmap, so
     * callers must not reuse it afterwards.
     */
    public final Bitmap sourceBitmap;
    public final boolean useSavedCutout;
    public final boolean keepMask;
    public final boolean saveToFile;
    public final boolean isCutoutOnly;
    public final boolean isStartup;
    /**
     * Only passed on to helper.detectFaces, and only in cutout-only mode.
     */
    public final FirebaseVisionFaceDetector listener;
    public final AppShareHelper helper;

    public CutoutMaskTask(final Context context, final Bitmap sourceBitmap,
            final FirebaseVisionFaceDetector listener, final AppShareHelper helper,
            final boolean useSavedCutout,
            final boolean keepMask, final boolean saveToFile, final boolean isCutoutOnly,
            final boolean isStartup) {
        this.helper = helper;
        this.sourceBitmap = sourceBitmap;
        this.useSavedCutout = useSavedCutout;
        this.keepMask = keepMask;
        this.saveToFile = saveToFile;
        this.context = context;
        this.isCutoutOnly = isCutoutOnly;
        this.isStartup = isStartup;
        this.listener = listener;
    }

    public void run() {
        Timber.tag("Timber").d("getQualityCutout Masking Started");
        final Bitmap tempAlphaMask;
        // The mask is read from helper.fileId at its stored size and is resized below to match
        // whichever image it will cut.
        final Bitmap scaledBitmap1 = BitmapFactory.decodeFile(helper.fileId);
        if (useSavedCutout) {
            // Saved-cutout mode reloads an already masked image from helper.imagePath instead of
            // masking sourceBitmap, so the mask only serves the bounding-box search.
            helper.originalBitmap = AppShareHelper.decodeCutoutBitmap(helper.imagePath, 2, keepMask, null);
            tempAlphaMask = Bitmap
                    .createScaledBitmap(scaledBitmap1, helper.originalBitmap.getWidth(),
                            helper.originalBitmap.getHeight(), true);
        } else {
            tempAlphaMask = Bitmap
                    .createScaledBitmap(scaledBitmap1, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);

            // Sets every output channel to zero except alpha, which takes the mask's red value, so
            // a white mask pixel keeps the photo and a black one clears it.
            final ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    1.0F, 0.0F, 0.0F, 0.0F, 0.0F
            });
            final ColorFilter grayFilter = new ColorMatrixColorFilter(colorMatrix);

            helper.originalBitmap = Bitmap
                    .createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(helper.originalBitmap);
            canvas.setDensity(Bitmap.DENSITY_NONE);
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            final Paint paint = new Paint();
            paint.setColorFilter(grayFilter);
            // DST_IN keeps what is already on the canvas and multiplies its alpha by the filtered
            // mask's alpha, which is why the photo must be drawn first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(tempAlphaMask, 0, 0, paint);
        }

        ByteArrayOutputStream objectByteArrayOutputStream1 = new ByteArrayOutputStream();
        // The mask makes a JPEG round trip so it can be decoded again with inSampleSize, which
        // shrinks the pixel scan below.
        tempAlphaMask.compress(Bitmap.CompressFormat.JPEG, 100, objectByteArrayOutputStream1);

        final byte[] mImageData = objectByteArrayOutputStream1.toByteArray();
        Bitmap mBitmap;
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        // This first decode only fills the dimensions into opt, and calculateSampleSize turns them
        // into the downsampling factor.
        BitmapFactory
                .decodeByteArray(mImageData, 0, mImageData.length, opt);
        opt.inSampleSize = (AppShareHelper.calculateSampleSize(opt));
        opt.inJustDecodeBounds = false;

        // Decode bitmap with inSampleSize set
        opt.inMutable = true;
        mBitmap = BitmapFactory.decodeByteArray(mImageData, 0, mImageData.length, opt);

        int height = mBitmap.getHeight();
        int width = mBitmap.getWidth();

        boolean isMinSet = false;
        int maxX = 0;
        int maxY = 0;
        int minX = 0;
        int minY = 0;

        Timber.tag("Timber").d("getQualityCutout Entropy  Started");
        // The scan runs column by column from x = 0, so the first matching pixel already has the
        // smallest x; that is why minX is set once and only minY is compared afterwards.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                //Get the color
                int pixel = mBitmap.getPixel(i, j);
                // mask pixels above 0xFF888888 count as part of the cutout
                if (pixel > -7829368) {
                    if (!isMinSet) {
                        minX = i;
                        minY = j;
                        isMinSet = true;
                    }
                    /*
                     * Since all our pixels are given in the first quadrant we just
                     * want to find the minimum x,y position values and the
                     * maximum x,y position values
                     */
                    if (j < minY) {
                        minY = j;
                    }

                    // We compare and increment the maximums
                    if (i > maxX) {
                        maxX = i;
                    }
                    if (j > maxY) {
                        maxY = j;
                    }
                }
            }
        }

        final int max[] = new int[4];
        Timber.tag("Timber").d("getQualityCutout Entropy  End");

        // Bounds are scaled back to full resolution and widened by 20 pixels, clamped at 0: with
        // inSampleSize 2 and minX 50, left is 2*50-20 = 80, and with minX 5 it is 0. If no pixel
        // passed, every bound stays 0 and the box is just the 20-pixel margin at the top-left.
        max[0] = (minX * opt.inSampleSize) - 20 > 0 ? (minX * opt.inSampleSize) - 20 : 0;
        max[1] = (minY * opt.inSampleSize) - 20 > 0 ? (minY * opt.inSampleSize) - 20 : 0;


        int calcMaxX = (maxX * opt.inSampleSize) + 20;
        int calcMaxY = (maxY * opt.inSampleSize) + 20;

        // max[2] and max[3] hold width and height, not right and bottom. With maxX 300,
        // inSampleSize 2 and left 80 on a 1000-wide image, the right edge is 620 and the width
        // 540; past the image edge, the width is cut to end exactly at the edge.
        if (calcMaxX < helper.originalBitmap.getWidth()) {
            max[2] = (maxX * opt.inSampleSize) + 20 - max[0];
        } else {
            max[2] = helper.originalBitmap.getWidth() - max[0];
        }
        if (calcMaxY < helper.originalBitmap.getHeight()) {
            max[3] = (maxY * opt.inSampleSize) + 20 - max[1];
        } else {
            max[3] = helper.originalBitmap.getHeight() - max[1];
        }

        helper.photos = new Photos();
        helper.photos.setLeft(max[0]);
        helper.photos.setTop(max[1]);
        helper.photos.setRight(max[0] + max[2]);
        helper.photos.setBottom(max[1] + max[3]);
        helper.photos.setCustomLeft(max[0]);
        helper.photos.setCustomTop(max[1]);
        helper.photos.setCustomRight(max[0] + max[2]);
        helper.photos.setCustomBottom(max[1] + max[3]);

        helper.photos.setWidth(helper.originalBitmap.getWidth());
        helper.photos.setHeight(helper.originalBitmap.getHeight());
        helper.cutoutBitmap = Bitmap.createBitmap(helper.originalBitmap, max[0], max[1], max[2], max[3]);

        if (saveToFile) {
            // Saving receives the masked image, because helper.originalBitmap is still the masked
            // image at this point and full-image mode replaces it only afterwards.
            new SaveMaskedBitmapTask(helper, keepMask, context).execute(helper.originalBitmap);
        }

        if (isCutoutOnly) {
            // Cutout-only mode blurs the crop with radius 1 and keeps the detected box as the
            // Photos bounds.
            helper.resultBitmap = AppShareHelper.blurBitmap(helper.cutoutBitmap,
                    1, true);
            helper.photos.setUseOriginal(false);
        } else {
            // Full-image mode crops sourceBitmap from the origin to originalBitmap's size and
            // treats the whole photo as the cutout, with custom and face bounds covering the full
            // image.
            final Bitmap originalImage = Bitmap
                    .createBitmap(sourceBitmap, 0, 0, helper.originalBitmap.getWidth(),
                            helper.originalBitmap
                                    .getHeight());
            helper.photos.setUseOriginal(true);
            helper.photos.setCustomLeft(0);
            helper.photos.setCustomTop(0);
            helper.photos.setCustomRight(originalImage.getWidth());
            helper.photos.setCustomBottom(originalImage.getHeight());

            helper.photos.setFaceLeft(0);
            helper.photos.setFaceTop(0);
            helper.photos.setFaceRight(originalImage.getWidth());
            helper.photos.setFaceBottom(originalImage.getHeight());

            helper.cutoutBitmap = originalImage;
            helper.originalBitmap = originalImage;
            helper.photos.setAlpha(220);
            // Blur radius and max both derive from a quarter of the shorter side: for 1080 by
            // 1920, a quarter is 270, the radius is 270*20/100 = 54, and max is 270 -
            // (int)(270*0.3) = 189.
            if (originalImage.getWidth() < originalImage.getHeight()) {
                final int rad = ((originalImage.getWidth() / 4) * 20) / 100;
                helper.resultBitmap = AppShareHelper.blurBitmap(originalImage,
                        rad, false);
                final int diff = originalImage.getWidth() / 4;
                int max1 = ((originalImage.getWidth() / 4) * 20) / 100;
                helper.photos.setMax(diff - ((int) (diff * 0.3)));
                helper.photos.setBlur(((originalImage.getWidth() / 4) * 20) / 100);
            } else {
                final int rad = ((originalImage.getHeight() / 4) * 20) / 100;
                helper.resultBitmap = AppShareHelper.blurBitmap(originalImage,
                        rad, false);
                int max1 = ((originalImage.getHeight() / 4) * 20) / 100;
                final int diff = originalImage.getHeight() / 4;
                helper.photos.setMax(diff - ((int) (diff * 0.3)));
                helper.photos.setBlur(((originalImage.getHeight() / 4) * 20) / 100);
            }
        }
        // Recycled only after every bitmap derived from it has been created above.
        // In full-image mode createBitmap may hand back sourceBitmap itself as the kept result.
        if (sourceBitmap != null && sourceBitmap != helper.originalBitmap) {
            sourceBitmap.recycle();
        }
        mBitmap.recycle();
        tempAlphaMask.recycle();
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                org.greenrobot.eventbus.EventBus.getDefault().post(helper.photos);
                if (isStartup) {
                    org.greenrobot.eventbus.EventBus.getDefault().post("stopLoaderStartup");
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post("stopLoader");
                }
                // Posts a sixth of the cutout's longer side, for example 320 for a cutout 1920
                // pixels tall.
                if (helper.cutoutBitmap.getWidth() > helper.cutoutBitmap.getHeight()) {
                    org.greenrobot.eventbus.EventBus
                            .getDefault().post(new Integer(helper.cutoutBitmap.getWidth() / 6));
                } else {
                    org.greenrobot.eventbus.EventBus
                            .getDefault().post(new Integer(helper.cutoutBitmap.getHeight() / 6));
                }
                Timber.tag("Timber").d("getQualityCutout  End and Get Blend Called");
                // Only cutout-only mode goes on to face detection on the masked image; full-image
                // mode ends with the cutout_received event.
                if (isCutoutOnly) {
                    helper.detectFaces(helper.originalBitmap, listener, helper.photos);
                } else {
                    org.greenrobot.eventbus.EventBus
                            .getDefault().post("cutout_received");
                }
            }
        });
    }
}
