package app.comments;

/**
 * Callbacks for the start of a share and for its dismissal.
 */
public interface ShareStateListener {

    void onShareStarted();

    void onShareDismissed();

    /** The cut-out mask of the shared image is ready. */
    default void onMaskAvailable(android.graphics.Bitmap mask) {
    }

}
