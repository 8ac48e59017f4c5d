package app.cutout;

import android.Manifest;

/**
 * Process-wide mutable statics. They are shared by every caller without synchronization and reset
 * only when the process restarts.
 */
public final class CutoutConstants {

    public static int cutoutState = -1;
    public static int cutoutMode = -1;

    public static int uploadCount = 0;

    public static int retryCount = 0;
    public static String lastError = "";
    public static boolean isUploading = false;

    public static int progress = 0;
    public static int maxProgress = 0;

    public static String lastUrl = "";
    public static int userId = 0;
    public static boolean isCutoutDone = false;

    public static int pendingCount = 0;
    public static String cutoutRoiJson = "";
    public static String cutoutHash = "";
    public static boolean isOccurring = false;
    /**
     * The array reference is final, but its elements can still be reassigned.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static int requestSource = 0;
    /**
     * Where the designs and home screens were scrolled and which tab, module and category were
     * picked. A deep link or a notification that opens another screen resets them (0 and -1).
     */
    public static int scrollOffsetY = 0;
    public static int scrollOffsetX = 0;
    public static int selectedModule = -1;
    public static int selectedCategory = -1;
    public static int tabScrollPosition = 0;
    public static int subTabScrollPosition = 0;
    public static int selectedTabIndex = -1;
    public static int selectedSubTabIndex = -1;
    /** The create grid's layout; 0 is the first, fresh load, where the category banner and ads go. */
    public static int gridMode = 0;
}
