/*
 * Writes the bitmap to the activity's external cache under rawImageName on a worker thread, then
 * calls loadCutoutBitmap with the file's path on the UI thread. If the file cannot be opened, a
 * short error toast is shown instead. It relies on BitmapLoadTarget having set rawImageName before
 * the thread starts.
 */
package app.homescreen;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.wowfie.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask implements Runnable {

    public final BitmapLoadTarget owner;
    public final String format;
    public final Bitmap bitmap;

    public BitmapSaveTask(BitmapLoadTarget owner, String format, Bitmap bitmap) {
        this.owner = owner;
        this.format = format;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The file is stored on the activity so the UI-thread callback below reads the same path.
        owner.activity.rawImageFile = new File(owner.activity.getExternalCacheDir(), owner.activity.rawImageName);
        FileOutputStream out;
        try {
            out = new FileOutputStream(owner.activity.rawImageFile);

            // Any format other than "png" (in any case) is written as JPEG at quality 100.
            if (format.equalsIgnoreCase("png"))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            else
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            // An error on flush or close is only logged, and the load below still runs.
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This switches back to the UI thread because loadCutoutBitmap works with the
            // activity's views.
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    owner.activity.loadCutoutBitmap(owner.activity.rawImageFile.getPath());
                }
            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(owner.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
