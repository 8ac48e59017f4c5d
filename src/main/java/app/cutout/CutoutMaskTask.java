/*
 * Combines a photo with a saved mask image into a cut-out, finds a padded bounding box of the
 * mask's bright area and hands the cut-out to the owner's save task. The owner's maskPath must
 * already name a decodable mask file. The box is stored as JSON in the owner's cutoutRoi before
 * SaveCutoutTask starts, because that task's completion reads it. The source bitmap is recycled
 * here, so the caller must not use it afterwards.
 */
package app.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.utils.AppShareHelper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;

public final class CutoutMaskTask implements Runnable {
    public final CutoutUploader owner;
    public final Bitmap source;

    public CutoutMaskTask(CutoutUploader owner, Bitmap source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        Bitmap maskedBitmap;
        Bitmap bitmapMask = BitmapFactory.decodeFile(owner.maskPath);
        // Scaling the mask to the photo's size lets both be drawn at the same origin, pixel for
        // pixel.
        bitmapMask = Bitmap.createScaledBitmap(bitmapMask, source.getWidth(), source.getHeight(), true);
        // alpha is taken from the mask's red channel
        ColorMatrix alphaMatrix = new ColorMatrix();
        alphaMatrix.set(new float[]{0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                1, 0, 0, 0, 0});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(alphaMatrix);

        maskedBitmap = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(maskedBitmap);
        // Density 0 turns off density scaling, so both bitmaps are drawn at their raw pixel size.
        canvas.setDensity(0);
        canvas.drawBitmap(source, 0, 0, null);
        source.recycle();
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        // DST_IN keeps the photo already drawn and multiplies its alpha by the filtered mask's
        // alpha, so bright mask areas stay visible and dark ones become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmapMask, 0, 0, paint);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The mask is re-encoded and decoded with a sample size only to get a smaller copy for the
        // pixel scan; inSampleSize is kept to scale the box back up.
        bitmapMask.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        BitmapFactory.Options inOp = new BitmapFactory.Options();
        inOp.inJustDecodeBounds = true;
        Bitmap img = null;

        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, inOp);
        inOp.inSampleSize = AppShareHelper.calculateSampleSize(inOp);
        inOp.inJustDecodeBounds = false;
        inOp.inMutable = true;
        img = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, inOp);

        /* Find the bounds of the visible mask content */
        int minX, minY, maxX, maxY;
        // If no pixel passes the test, the box stays at 0,0, and the padding makes it 20 by 20
        // pixels when the image is larger than that.
        boolean found = false;
        // row runs across the width and col down the height because getPixel takes x then y, so
        // minX and maxX are x values and minY and maxY are y values.
        int bHeight = img.getWidth();
        int bWidth = img.getHeight();

        minX = minY = 0;
        maxX = 0;
        maxY = 0;

        for(int row = 0; row < bHeight; row++){
            for(int col = 0; col < bWidth; col++){
                // A JPEG has no alpha, so every decoded pixel is opaque, and this signed int
                // comparison orders pixels by their red, then green, then blue byte; opaque white
                // (-1) passes.
                if(img.getPixel(row, col) > 0xFF888888){
                    if (!found){
                        // We have not found any matching pixel so far
                        // hence this is the mininum X
                        minX = row; minY = col;
                        found  = true;
                    }
                    // Update the minimum value
                    if (col < minY){minY = col;}

                    // Update the maximum values
                    if (row > maxX){maxX = row;}
                    if (col > maxY){maxY = col;}
                }
            }
        }

        int[] array = new int[4];

        // The box is scaled back to full size, padded by 20 pixels and clamped at 0; e.g. minX 10
        // with sample size 2 gives 20 - 20 = 0.
        array[0]=((minX * inOp.inSampleSize - 20)>0)?(minX * inOp.inSampleSize - 20):0;

        array[1]=((minY * inOp.inSampleSize - 20)>0)?(minY * inOp.inSampleSize - 20):0;

        // Entries 2 and 3 are width and height, not right and bottom: e.g. maxX 100, sample size
        // 2, width 1000 and left edge 0 give 220. If the padded edge reaches the image width, the
        // box runs to the image edge.
        array[2]=((maxX * inOp.inSampleSize + 20)<maskedBitmap.getWidth())?(maxX * inOp.inSampleSize + 20 - array[0]):(maskedBitmap.getWidth()-array[0]);

        array[3]=((maxY * inOp.inSampleSize + 20)<maskedBitmap.getHeight())?(maxY * inOp.inSampleSize + 20 - array[1]):(maskedBitmap.getHeight()-array[1]);

        Bitmap.createBitmap(maskedBitmap, array[0], array[1],
                array[2], array[3]);

        CutoutRoi cutoutRoi = new CutoutRoi(array[0], array[1],
                array[2], array[3]);

        Gson h = new Gson();
        owner.cutoutRoi = h.toJson(cutoutRoi);

        owner.new SaveCutoutTask().execute(maskedBitmap);

        img.recycle();
        bitmapMask.recycle();
    }
}
