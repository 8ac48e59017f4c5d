package app.comments;

/**
 * Receives either the chosen share type as an int or text to share.
 */
public interface ShareTargetListener {

    void onShareTypeSelected(int type);

    void onTextShared(String text);

    /** An action on a post (share, download, use_this_design, add-comment) went through: same as onTextShared. */
    default void onActionCompleted(String action) {
        onTextShared(action);
    }

}
