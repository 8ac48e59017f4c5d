package screens;

/**
 * The post viewer as its raw-results strip sees it: a row's action (position, action type, value).
 */
public interface ScreenCallback {
    void onPostAction(int position, String type, String value);
}
