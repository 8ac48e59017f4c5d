/*
 * Builds the finished cutout on a worker thread. A mask decoded from activity.cutoutPath is scaled
 * to the loaded photo and drawn over it so the mask's red channel becomes the photo's alpha. A
 * downsampled copy of the mask gives the box around its light pixels. That box is padded and
 * stored as CutoutRoi JSON in activity.pendingPath, and only then is CutoutSaveTask started, which
 * reads that field.
 */
package app.addrequest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.AppShareHelper;

import java.io.ByteArrayOutputStream;

import com.google.gson.Gson;

public final class CutoutProcessor implements Runnable {

    public final AddRequestFormActivity activity;

    public final Bitmap bitmap;

    public CutoutProcessor(AddRequestFormActivity addRequestFormActivity, Bitmap bitmap) {
        this.activity = addRequestFormActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AddRequestFormActivity activity = this.activity;
        AppShareHelper instance = activity.imageUtils;
        String path = activity.cutoutPath;
        instance.getClass();
        Bitmap bitmapDecoded = AppShareHelper.decodeCutoutBitmap(path, 3, true, null);
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmapDecoded, this.bitmap.getWidth(), this.bitmap.getHeight(), true);
        // Clears the colour channels and takes the alpha from the mask's red channel
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                1.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap result = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Density 0 is Bitmap.DENSITY_NONE, so drawBitmap draws both bitmaps at their pixel size
        // with no density scaling that could misalign photo and mask.
        canvas.setDensity(0);
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        // DST_IN keeps the photo already drawn as destination and multiplies its alpha by the
        // mask's filtered alpha, so the photo must be drawn first; where the mask's red is 0 the
        // photo becomes fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmapScaled, 0.0f, 0.0f, paint);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapScaled.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        // The bounds-only decode above fills options.outWidth and outHeight, from which
        // AppShareHelper.calculateSampleSize picks the factor, so the box search scans fewer
        // pixels.
        options.inSampleSize = AppShareHelper.calculateSampleSize(options);
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        Bitmap sampledMask = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        int width = sampledMask.getWidth();
        int height = sampledMask.getHeight();
        // Bounding box of the light pixels in the downsampled mask
        boolean found = false;
        int minX = 0;
        int maxY = 0;
        int minY = 0;
        int maxX = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (sampledMask.getPixel(x, y) > -7829368) {
                    if (!found) {
                        minY = y;
                        minX = x;
                        found = true;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        // Scaled back to full size with a 20px margin, clamped to the bitmap
        int[] bounds = new int[4];

        // Sampled coordinates are multiplied back by inSampleSize. With inSampleSize 4 and minX 10
        // the left edge is 40 - 20 = 20; with minX 3 it is 12 - 20, below 0, so it becomes 0.
        bounds[0] = options.inSampleSize * minX - 20 > 0 ? options.inSampleSize * minX - 20 : 0;
        bounds[1] = options.inSampleSize * minY - 20 > 0 ? options.inSampleSize * minY - 20 : 0;
        // bounds[2] and bounds[3] are width and height, not right and bottom. With inSampleSize 4,
        // maxX 100, bounds[0] 20 and a result 500 wide, 420 is under 500, so the width is 420 - 20
        // = 400.
        bounds[2] = options.inSampleSize * maxX + 20 < result.getWidth() ? (maxX * options.inSampleSize + 20) - bounds[0] : result.getWidth() - bounds[0];
        bounds[3] = options.inSampleSize * maxY + 20 < result.getHeight() ? (maxY * options.inSampleSize + 20) - bounds[1] : result.getHeight() - bounds[1];

        Bitmap.createBitmap(result, bounds[0], bounds[1], bounds[2], bounds[3]);
        CutoutRoi cutoutRoi = new CutoutRoi(bounds[0], bounds[1], bounds[2], bounds[3]);
        Gson jsonHelper = new Gson();
        this.activity.pendingPath = jsonHelper.toJson(cutoutRoi);
        new CutoutSaveTask(this.activity).execute(new Bitmap[]{result});
        // result is not recycled here because CutoutSaveTask still writes it.
        sampledMask.recycle();
        bitmapScaled.recycle();
    }
}
