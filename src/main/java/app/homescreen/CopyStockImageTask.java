/*
 * Copies the bundled stock cutout PNG from assets to a fixed file under the external cache dir on
 * a worker thread. It also points the share helper's imagePath at that file. Errors are only
 * logged.
 */
package app.homescreen;

import com.privinia.ui.drawer.HomeScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CopyStockImageTask implements Runnable {

    public final HomeScreenActivity activity;

    public CopyStockImageTask(HomeScreenActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getAssets().open("stock/image_cutout.png");
            // The copy moves 4096 bytes at a time; read returns -1 at end of stream, and only the
            // n bytes read are written from each chunk.
            byte[] buffer = new byte[4096];
            int n;
            File outPut = new File(activity.getExternalCacheDir() + "/ExampleApp/.ExampleApp Cutouts/C/");
            // mkdirs creates any missing parent folders; its result is not checked, so a failure
            // surfaces as an IOException when the output stream opens.
            if (!outPut.exists())
                outPut.mkdirs();
            outPut = new File(activity.getExternalCacheDir() + "/ExampleApp/.ExampleApp Cutouts/C/exampleapp_stock.pngnomedia");
            // imagePath is set before any bytes are copied, so it names the file while the copy is
            // still running, and it stays set even if the copy fails.
            activity.wowfieShareHelper.imagePath = activity.getExternalCacheDir() + "/ExampleApp/.ExampleApp Cutouts/C/exampleapp_stock.pngnomedia";
            out = new FileOutputStream(outPut);
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whatever the outcome; the null checks cover a
            // failure before either stream was opened.
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
