/*
 * Background task that writes the Bitmap passed as its first parameter to a PNG file under the
 * app's external DCIM files directory. It then passes that path to the shared helper's saveCutout.
 * The constructor flag picks a cutout folder or a temporary one. The file name is the helper's
 * tempKey plus a .pngnomedia suffix.
 */
package app.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveMaskedBitmapTask extends AsyncTask {
    public final com.privinia.utils.AppShareHelper utils;
    public final boolean useCutoutFolder;
    public final Context context;

    public SaveMaskedBitmapTask(com.privinia.utils.AppShareHelper utils, boolean useCutoutFolder, Context context) {
        super();
        this.utils = utils;
        this.useCutoutFolder = useCutoutFolder;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        FileOutputStream out = null;
        Bitmap bmp = (Bitmap) params[0];
        String timestamp = this.utils.tempKey;
        File dir;
        String filename;
        if (useCutoutFolder) {
            // The directory and the file name are built from the same prefix, so the file sits
            // inside the directory created below.
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapora/.Snapora Cutouts/C/");
            filename = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapora/.Snapora Cutouts/C/" + timestamp + ".pngnomedia";
        } else {
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapora/.temp/C/");
            filename = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapora/.temp/C/" + timestamp + ".pngnomedia";
        }
        if (!dir.exists()) {
            // If the directories cannot be created, opening the stream below fails with
            // FileNotFoundException. That exception is only logged, and out stays null, so the
            // write is skipped.
            dir.mkdirs();
        }
        if (!filename.isEmpty()) {
            File pictureFile = new File(filename);
            try {
                out = new FileOutputStream(pictureFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (out != null) {
                try {
                    // PNG is lossless, so the quality value 100 has no effect. The stream is
                    // closed in finally, so it is released even when writing fails.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        com.privinia.utils.AppShareHelper helper = com.privinia.utils.AppShareHelper.getInstance();
        Matrix matrix = this.utils.rotationMatrix;
        // Runs whether or not the file was written, always with the path built above.
        helper.saveCutout(filename, 2, useCutoutFolder, 0);
        return null;
    }
}
