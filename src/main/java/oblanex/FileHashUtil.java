/*
 * Computes one SHA-256 digest over the contents of a list of files, reading them in list order in
 * 8192-byte blocks, and returns the digest Base64-encoded.
 */
package oblanex;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class FileHashUtil {

    public static String computeSha256Base64(List<File> files) throws NoSuchAlgorithmException, IOException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        // All files feed a single digest, so the result depends on their order but not on where
        // one file ends: files holding "ab" and "c" hash the same as "a" and "bc". An empty list
        // hashes empty input.
        for (File file : files) {
            InputStream inputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                }
                throw th;
            }
            inputStream.close();
        }
        // Flag value 11 is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1): the output has no
        // line breaks and no trailing '=', and uses '-' and '_' in place of '+' and '/'.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }
}
