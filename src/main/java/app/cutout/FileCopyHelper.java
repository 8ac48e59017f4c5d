package app.cutout;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Copies the app's picture folders to their new place (MigrationWorkManager) and has the media
 * scanner index the copies so they show in the gallery.
 */
public final class FileCopyHelper {

    private FileCopyHelper() {
    }

    public static void copyDirectory(File source, File target, Context context) throws IOException {
        FileUtils.copyDirectory(source, target);
        Collection<File> copied = FileUtils.listFiles(target, null, true);
        List<String> paths = new ArrayList<>();
        for (File file : copied) {
            paths.add(file.getAbsolutePath());
        }
        if (!paths.isEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        }
    }
}
