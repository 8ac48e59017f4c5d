/*
 * Builds a transparent cutout of the profile photo and finds where the subject sits. The mask at
 * the activity's tempPngPath is scaled to the photo's size and sets the photo's alpha. A
 * downsampled copy of the mask is then scanned for the bounding box of its bright pixels, and that
 * box is scaled back, padded and clamped. The box is stored on the activity as JSON in unusedText,
 * which CutoutSaveTask later sends as cutout_roi, and the cutout bitmap goes to a CutoutSaveTask.
 */
package app.profile.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppShareHelper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;

public final class CutoutRunnable implements Runnable {
    public final EditProfileActivity activity;
    public final Bitmap bitmap;

    public CutoutRunnable(EditProfileActivity editProfileActivity, Bitmap bitmap1) {
        this.activity = editProfileActivity;
        this.bitmap = bitmap1;
    }

    @Override
    public final void run() {
        Bitmap mask = BitmapFactory.decodeFile(this.activity.tempPngPath);
        // Scaling to the photo's exact size keeps mask and photo pixels aligned when both are
        // drawn at the origin.
        Bitmap cropped = Bitmap.createScaledBitmap(mask, bitmap.getWidth(), bitmap.getHeight(), true);
        // Alpha of the result is taken from the mask's red channel
        float[] fArr = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        ColorMatrixColorFilter colorMatrix = new ColorMatrixColorFilter(new ColorMatrix(fArr));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Density 0 turns off density scaling, so both bitmaps are drawn pixel for pixel.
        canvas.setDensity(0);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        paint.setColorFilter(colorMatrix);
        // DST_IN keeps the photo already on the canvas and multiplies its alpha by the filtered
        // mask's alpha, so dark mask areas become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(cropped, 0.0f, 0.0f, paint);
        ByteArrayOutputStream bose = new ByteArrayOutputStream();
        // The mask, not the composite, is encoded and decoded again so the box scan runs on a
        // smaller copy; the bounds-only decode supplies the size that calculateSampleSize uses.
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, bose);
        byte[] byteArray = bose.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        options.inSampleSize = AppShareHelper.calculateSampleSize(options);
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        Bitmap resizedCropBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        int width = resizedCropBitmap.getWidth();
        int height = resizedCropBitmap.getHeight();
        // Bounding box of the mask's bright pixels on the downsampled bitmap
        int i = 0;
        int i2 = 0;
        boolean flag = false;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < width; i5++) {
            for (int i6 = 0; i6 < height; i6++) {
                // Columns are scanned left to right, so the first hit already gives the smallest
                // x, while the top, right and bottom need explicit checks. With no hits, every
                // bound stays 0.
                if (resizedCropBitmap.getPixel(i5, i6) > -7829368) {
                    if (!flag) {
                        flag = true;
                        i = i5;
                        i2 = i6;
                    }
                    if (i6 < i2) {
                        i2 = i6;
                    }
                    if (i5 > i3) {
                        i3 = i5;
                    }
                    if (i6 > i4) {
                        i4 = i6;
                    }
                }
            }
        }
        // Scale the box back to full size, padded by a margin and clamped to the bitmap
        int margin = 20;
        // Example: with inSampleSize 4 and i = 10, left is 40 - 20 = 20; with i = 3 it would be 12
        // - 20, so it clamps to 0.
        int left = i * options.inSampleSize;
        int left1 = left - margin;
        if (left1 > 0) {
            left = left1;
        } else {
            left = 0;
        }

        int top = i2 * options.inSampleSize;
        int top1 = top - margin;
        if (top1 > 0) {
            top = top1;
        } else {
            top = 0;
        }

        // Example: i3 = 100 and inSampleSize 4 give 420, so on a 1000-pixel-wide result width
        // becomes 420 - left; past the edge it becomes the result's width minus left.
        width = i3 * options.inSampleSize + margin;
        if (width < result.getWidth()) {
            width = width - left;
        } else {
            width = result.getWidth() - left;
        }

        height = i4 * options.inSampleSize + margin;
        if (height < result.getHeight()) {
            height = height - top;
        } else {
            height = result.getHeight() - top;
        }

        Bitmap.createBitmap(result, left, top, width, height);
        CutoutRoi plotRoi = new CutoutRoi(left, top, width, height);
        Gson jsonSerializer = new Gson();
        activity.unusedText = jsonSerializer.toJson(plotRoi);
        EditProfileActivity editProfileActivity = activity;
        editProfileActivity.getClass();
        // The result bitmap is handed to the task and not recycled here; only the two mask copies
        // are recycled.
        new CutoutSaveTask(editProfileActivity).execute(new Bitmap[]{result});

        resizedCropBitmap.recycle();
        cropped.recycle();
    }
}
