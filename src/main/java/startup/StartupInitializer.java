package startup;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * Start-time set-up that PriviNia runs after its registry: makes WorkManager ready with the
 * application's own configuration (PriviNia is the Configuration.Provider), so that the workers
 * the screens enqueue (config refresh, migration, uploads) run.
 */
public final class StartupInitializer {
    private static boolean initialized;

    private StartupInitializer() {
    }

    /** The second argument is an optional configuration; null takes the application's. */
    public static synchronized void initialize(Context context, Configuration configuration) {
        if (initialized) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Configuration conf = configuration;
        if (conf == null && app instanceof Configuration.Provider) {
            conf = ((Configuration.Provider) app).getWorkManagerConfiguration();
        }
        try {
            WorkManager.initialize(app, conf != null ? conf : new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // WorkManager was set up already (its own initializer or a test's): keep that one.
        }
        initialized = true;
    }
}
