package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import crash.CrashReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's component registry, set up once by PriviNia.onCreate: components are looked up by
 * their class (get(CrashReporter.class)). Plays the part of the Firebase component registry for the
 * components that run here, and sets up the default FirebaseApp (normally made at start from the
 * build's google-services values, which this build has none of) with local options, so that the
 * messaging, instance-id and dynamic-links calls of the screens find one. The manifest switches
 * off messaging auto-init and analytics collection, so nothing is sent.
 */
public final class ServiceRegistry {
    private static ServiceRegistry instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ServiceRegistry(Context context) {
        this.context = context;
        components.put(CrashReporter.class, new CrashReporter());
    }

    /** Builds the registry for the given application; a second call keeps the first registry. */
    public static synchronized ServiceRegistry initialize(Context context) {
        if (instance == null || instance.context != context.getApplicationContext() && instance.context != context) {
            Context app = context.getApplicationContext();
            instance = new ServiceRegistry(app != null ? app : context);
            initializeFirebase(instance.context);
        }
        return instance;
    }

    private static void initializeFirebase(Context context) {
        if (!FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("local-no-key")
                .setProjectId("photoapp-local")
                .setGcmSenderId("000000000000")
                .build();
        FirebaseApp.initializeApp(context, options);
    }

    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ServiceRegistry is not initialized in this process.");
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
