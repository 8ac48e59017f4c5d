// Stand-in for the unnamed third-party SDK that PriviNia initializes with an SDK key.
package sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the third-party SDK that PriviNia initializes first with an SDK key (the code names
 * neither the SDK nor a real key). It has no service to reach here: a key that is missing or still
 * a "YOUR_..." placeholder is refused, and the listener hears onFailure on the main thread; the app
 * ignores both outcomes.
 */
public final class BroadcastManager {
    private BroadcastManager() {
    }

    public static void initialize(Application app, String sdkKey, boolean debug, final InitListener listener) {
        final boolean ok = sdkKey != null && !sdkKey.isEmpty() && !sdkKey.startsWith("YOUR_");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }
}
