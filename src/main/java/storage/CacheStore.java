package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store of pending images, keyed by file path (UploadWorkManager opens it before the
 * profile-picture upload; UploadCompleteConsumer takes the image's entry off once it is
 * compressed for upload). Kept in a private preferences file.
 */
public final class CacheStore {
    private final Context context;
    private SharedPreferences entries;

    private CacheStore(Context context) {
        this.context = context;
    }

    public static CacheStore of(Context context) {
        return new CacheStore(context.getApplicationContext());
    }

    public void open() {
        if (entries == null) {
            entries = context.getSharedPreferences("cache_store", Context.MODE_PRIVATE);
        }
    }

    /** Removes the entry for key; an unopened store is opened first. */
    public void remove(String key) {
        open();
        entries.edit().remove(key).apply();
    }
}
