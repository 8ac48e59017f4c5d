/*
 * Loads a cached cutout image into a byte array. The folder comes from two inputs: blend_flag
 * picks the saved-cutouts tree (true) or the temporary tree (false), and fileType 1, 2 or 3 picks
 * the O, C or M subfolder under the app's external DCIM files directory. I/O errors are printed,
 * and the buffer is returned as it stands.
 */
package app.cutout;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class CutoutFileReader {
    public static CutoutFileReader instance;

    /**
     * Example: blend_flag false, fileType 2 and assetId "a.png" resolve to the DCIM files
     * directory plus "/.temp/C/a.png" beneath the app folder. blend_flag true with the same inputs
     * resolves under the cutouts folder instead.
     */
    public static byte[] readCachedFile(String assetId, int fileType, boolean blend_flag, Context context) {
        File outputFile = null;
        if (!blend_flag) {
            if (fileType == 1) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/O/" , assetId);
            } else if (fileType == 2) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/C/" , assetId);
            } else if (fileType == 3) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/M/" , assetId);
            }
        } else {
            if (fileType == 1) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" , assetId);
            } else if (fileType == 2) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/C/" , assetId);
            } else if (fileType == 3) {
                outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/" , assetId);
            }
        }


        // The buffer is sized to the file's length when this line runs. File.length() returns 0
        // for a missing file, so in that case an empty array comes back.
        byte[] byteArray = new byte[(int) outputFile.length()];

        BufferedInputStream buf = null;
        try {
            buf = new BufferedInputStream(new FileInputStream(outputFile));
            // A single read call fills the buffer from offset 0.
            buf.read(byteArray);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // buf stays null when the FileInputStream constructor throws, so close is only
            // attempted on a stream that was opened.
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return byteArray;
    }
}
