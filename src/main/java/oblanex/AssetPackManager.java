/*
 * Holds the asset pack state manager, a shared state store, and a listener registry and executor
 * that are resolved lazily, and switches the store between foreground and background modes.
 * updateForegroundState first records whether the store had a registration, then sets the store's
 * enabled flag and asks it to update its registration, with each step done under the store's lock.
 */
package oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {

    public static final common.Logger LOGGER = new common.Logger("AssetPackManager");

    public final AssetPackStateManager stateManager;
    public final app.digest.LazyProvider<ListenerRegistry> listenerRegistry;
    public final AssetPackStateListener stateStore;
    public final app.digest.LazyProvider<Executor> executor;

    public AssetPackManager(
            AssetPackStateManager stateManager,
            app.digest.LazyProvider<ListenerRegistry> listenerRegistry,
            AssetPackStateListener stateStore,
            app.digest.LazyProvider<Executor> executor) {
        new Handler(Looper.getMainLooper());
        this.stateManager = stateManager;
        this.listenerRegistry = listenerRegistry;
        this.stateStore = stateStore;
        this.executor = executor;
    }

    public final void updateForegroundState(boolean foreground) {
        boolean wasForeground;
        synchronized (stateStore) {
            wasForeground = stateStore.registration != null;
        }
        synchronized (stateStore) {
            stateStore.enabled = foreground;
            stateStore.updateRegistration();
        }
        // Nothing is scheduled when the argument is false, or when the store already had a
        // registration before this call.
        if (foreground && !wasForeground) {
            executor.get().execute(new EnableListenersTask(this));
        }
    }
}
