package startup;

/**
 * Makes sure the native image library (the photo filters' NativeImageProcessor) is loaded before a
 * screen that shows filtered pictures is built. PriviNia loads it when its class loads; this
 * covers screens built before or without it.
 */
public final class Bootstrap {
    private static boolean loaded;

    private Bootstrap() {
    }

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            System.loadLibrary("NativeImageProcessor");
            loaded = true;
        }
    }
}
