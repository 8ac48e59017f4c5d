package common;

/** What the create grid last opened from a banner (its case type / URL), kept for the session. */
public final class AppState {
    public static String lastUrl = "";

    private AppState() {
    }
}
