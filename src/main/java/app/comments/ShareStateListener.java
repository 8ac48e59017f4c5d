package app.comments;

/**
 * Callbacks for the start of a share and for its dismissal.
 */
public interface ShareStateListener {

    void onShareStarted();

    void onShareDismissed();

}
