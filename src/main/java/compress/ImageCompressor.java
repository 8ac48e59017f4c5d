package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo file before it is used or uploaded: from(context, file) or with(context, file), set
 * options.mode, then compress() gives an Observable that delivers the new JPEG file on the main thread.
 * Mode 1 keeps the long side within 1280 px at quality 60, mode 2 within 1920 px at quality 75, mode 3 (the
 * one the app uses) within 1600 px at quality 80; a smaller photo keeps its size. A file that does not exist yet
 * is delivered unchanged.
 */
public class ImageCompressor {

    public static class Options {
        public int mode = 3;
    }

    public final Options options = new Options();
    private final Context context;
    private final File file;

    private ImageCompressor(Context context, File file) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.file = file;
    }

    public static ImageCompressor from(Context context, File file) {
        return new ImageCompressor(context, file);
    }

    public static ImageCompressor with(Context context, File file) {
        return new ImageCompressor(context, file);
    }

    public Observable<File> compress() {
        return Observable.fromCallable(this::compressNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Does the work on the calling thread and returns the compressed file. */
    public File compressNow() throws IOException {
        int maxSide = options.mode == 1 ? 1280 : options.mode == 2 ? 1920 : 1600;
        int quality = options.mode == 1 ? 60 : options.mode == 2 ? 75 : 80;
        if (!file.exists()) {
            // Nothing to shrink: a target that is not written yet (AppShareHelper.saveCutoutImage, mode 2)
            // is handed on as it is, for the subscriber to write.
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSide) {
            float scale = (float) maxSide / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
