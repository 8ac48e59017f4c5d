package app.comments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * A callback listener for the result of a media scan operation.
 * <p>
 * This implementation of {@link MediaScannerConnection.OnScanCompletedListener}
 * does not perform any action upon completion.
 * </p>
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Callback method for when a media scan operation is finished. Does nothing.
     *
     * @param path The path to the media file that was scanned.
     * @param uri  The URI of the scanned media file.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
