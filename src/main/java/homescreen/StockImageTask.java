/*
 * Copies the bundled asset stock/image_original.jpg in 4 KB chunks into an O folder under the
 * external cache dir, then records the copy's absolute path as the screen's originalPath.
 */
package homescreen;

import com.privinia.ui.drawer.HomeScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The stock fallback's original photo: copies the bundled stock photo beside the stock cut-out
 * (CopyStockImageTask) and makes it the screen's original photo.
 */
public final class StockImageTask implements Runnable {
    public final HomeScreenActivity activity;

    public StockImageTask(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File dir = new File(activity.getExternalCacheDir() + "/ExampleApp/.ExampleApp Cutouts/O/");
        // The result of mkdirs is not read; a folder that cannot be made surfaces as an
        // IOException when the stream opens.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, "exampleapp_stock.jpgnomedia");
        try (InputStream in = activity.getAssets().open("stock/image_original.jpg");
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Reached only after the last chunk is written; on an IOException originalPath keeps
            // its previous value.
            activity.originalPath = target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
