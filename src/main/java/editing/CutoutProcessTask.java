/*
 * Runs the masking off the main thread through AsyncTask. onPreExecute shows the screen's spinner
 * and doInBackground builds and saves the bitmap. onPostExecute then hides the spinner, clears the
 * screen's processing flag and finishes the screen. The screen is held weakly, so once it is gone
 * each step does nothing.
 */
package editing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import com.privinia.ui.cutout.CutOutEditActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Makes the cut-out from the manual cut-out screen: every pixel of the photo keeps the opacity of
 * the painted mask at that place (unpainted places become transparent). The result is written as
 * PNG to the cut-outs' C/ folder; the screen then finishes with the file's path in "cutout_path".
 */
public final class CutoutProcessTask extends AsyncTask<Void, Void, String> {

    private final WeakReference<CutOutEditActivity> activityRef;
    /**
     * width and height must fit inside both inputBitmap and outputBitmap, since getPixels reads
     * that whole rectangle from each.
     */
    private final int width;
    private final int height;

    public CutoutProcessTask(CutOutEditActivity activity, int width, int height) {
        this.activityRef = new WeakReference<>(activity);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        CutOutEditActivity activity = activityRef.get();
        if (activity != null) {
            activity.progressCircular.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        CutOutEditActivity activity = activityRef.get();
        if (activity == null) {
            return null;
        }
        int[] photo = new int[width * height];
        int[] mask = new int[width * height];
        activity.inputBitmap.getPixels(photo, 0, width, 0, 0, width, height);
        activity.outputBitmap.getPixels(mask, 0, width, 0, 0, width, height);
        for (int i = 0; i < photo.length; i++) {
            // Multiplies the two alphas and scales the product back to 0..255. For example, mask
            // alpha 128 over photo alpha 255 gives 128*255/255 = 128, about half opaque, and an
            // unpainted mask pixel (alpha 0) gives 0. The >>> shift reads the top byte as
            // unsigned.
            int alpha = ((mask[i] >>> 24) * (photo[i] >>> 24)) / 255;
            // The photo's RGB bits are kept and only the alpha byte is replaced.
            photo[i] = (alpha << 24) | (photo[i] & 0x00ffffff);
        }
        Bitmap cutout = Bitmap.createBitmap(photo, width, height, Bitmap.Config.ARGB_8888);
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/C/");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // The millisecond timestamp keeps the file names of separate runs apart.
        File file = new File(folder, "cutout_" + System.currentTimeMillis() + ".pngnomedia");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cutout.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            cutout.recycle();
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        CutOutEditActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.progressCircular.setVisibility(View.GONE);
        activity.processing = false;
        // A null path means the screen was gone, the folder could not be made or the write failed;
        // it ends the screen with RESULT_CANCELED and no path.
        if (path == null) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("cutout_path", path));
        }
        activity.finish();
    }
}
