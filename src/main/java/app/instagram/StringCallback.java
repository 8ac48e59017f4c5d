package app.instagram;

/**
 * Receives the path or address of a picked picture from an image list (Instagram or Facebook
 * album).
 */
public interface StringCallback {
    void onStringResult(String result);
}
