package app.comments;

/**
 * Receives either the chosen share type as an int or text to share.
 */
public interface ShareTargetListener {

    void onShareTypeSelected(int type);

    void onTextShared(String text);

}
