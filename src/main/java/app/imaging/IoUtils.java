/*
 * Closes a Closeable and swallows any IOException; a null argument fails the instanceof check and
 * is skipped.
 */
package app.imaging;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
