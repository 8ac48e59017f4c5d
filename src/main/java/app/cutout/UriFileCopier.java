/*
 * Copies the content behind a URI into the app's cache directory and returns that file, named
 * after the last path segment with .jpg appended.
 */
package app.cutout;

import android.content.Context;
import android.net.Uri;

import text.TextStyler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility for copying a content URI to a local cache file.
 */
public final class UriFileCopier {
    public static File copyToCache(Context context, Uri uri) throws IOException {
        String name;
        if (uri != null) {
            String path = uri.getPath();
            // 47 is '/'; a path without one leaves name null.
            int lastIndexOf = path.lastIndexOf(47);
            name = lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : null;
        } else {
            name = null;
        }
        File file = new File(context.getCacheDir(), TextStyler.concat(name, ".jpg"));
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        // Copies in 4096-byte chunks until read returns -1. The nested finally blocks close both
        // streams even if an IOException propagates, and an existing cache file with the same name
        // is overwritten.
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = openInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            openInputStream.close();
        }
        return file;
    }
}
