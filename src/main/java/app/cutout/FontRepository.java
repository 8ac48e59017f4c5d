package app.cutout;

/**
 * The one place that holds the editor's font list; the editor makes sure it exists before it
 * fills its font pickers.
 */
public final class FontRepository {

    private static final FontRepository INSTANCE = new FontRepository();

    private FontRepository() {
    }

    public static FontRepository getInstance() {
        return INSTANCE;
    }
}
