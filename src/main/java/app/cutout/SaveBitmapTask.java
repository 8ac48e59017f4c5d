/*
 * Starts an upload from a mask bitmap: gives the owner a fresh base file name, copies and uprights
 * the original photo, writes the mask as a PNG under Wowfie/.temp/M with the owner's orientation
 * tag, then starts compressing the owner's outputFile. It fills the owner's fileName, rawPicPath
 * and maskPath for the later stages and recycles the mask bitmap once it is written.
 */
package app.cutout;

import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.FacebookSdk;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public final class SaveBitmapTask implements Runnable {

    public final Bitmap bitmap;
    public final CutoutUploader owner;

    public SaveBitmapTask(CutoutUploader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The trailing + 1 is string concatenation, so it appends the digit 1: millis 5000 and
        // random 42 give "wowfie_5000_421".
        owner.fileName = "wowfie_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1;
        // copyAndRotate runs before the mask is saved, so both files share fileName; rawPicPath is
        // null if the copy failed.
        owner.rawPicPath = CutoutUploader.copyAndRotate(owner.sourcePath, owner.fileName);
        File saveDirPath = new File(FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/M/");

        if (!saveDirPath.exists()) {
            saveDirPath.mkdirs();
        }
        owner.maskPath = FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/M/" + owner.fileName + ".pngnomedia";
        if (!owner.maskPath.isEmpty()) {
            File f = new File(owner.maskPath);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Recycling in finally releases the bitmap whether or not compressing succeeded,
                // so it must not be used after run.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                try {
                    ExifInterface editor = new ExifInterface(f.getPath());
                    editor.setAttribute("Orientation", String.valueOf(owner.orientation));
                    editor.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // outputFile must be set on the owner before run, or this line throws a
        // NullPointerException.
        owner.processRawImage(owner.outputFile.getAbsolutePath());
    }
}
