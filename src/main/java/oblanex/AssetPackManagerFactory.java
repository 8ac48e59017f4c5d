/*
 * Builds an AssetPackManager from injected providers each time get() is called. The listener
 * registry and state store arrive as delegating providers whose targets AssetPackModule assigns
 * after this factory is constructed, so get() must not run before those assignments. The registry
 * and executor are wrapped with ProviderUtils.lazy instead of being resolved here, so the manager
 * calls get() on them only when it uses them, as updateForegroundState does with the executor.
 */
package oblanex;

import java.util.concurrent.Executor;

import plugin.AssetPackPlugin;

public final class AssetPackManagerFactory implements app.digest.InstanceProvider {

    /**
     * The constructor only stores these providers and reads none of them, which is what lets the
     * delegating ones be passed in while they are still empty.
     */
    public final app.digest.InstanceProvider<AssetPackStateManager> stateManagerProvider;
    public final app.digest.InstanceProvider<ListenerRegistry> listenerRegistryProvider;
    public final app.digest.InstanceProvider<AssetPackStateListener> stateStoreProvider;
    public final app.digest.InstanceProvider<AssetPackPlugin> pluginProvider;
    public final app.digest.InstanceProvider<PackSettings> settingsProvider;
    public final app.digest.InstanceProvider<PackStorage> storageProvider;
    public final app.digest.InstanceProvider<EventLogger> loggerProvider;
    public final app.digest.InstanceProvider<Executor> executorProvider;
    public final app.digest.InstanceProvider<files.FileHelper> fileHelperProvider;
    public final app.digest.InstanceProvider<PackCache> cacheProvider;

    public AssetPackManagerFactory(
            app.digest.InstanceProvider<AssetPackStateManager> stateManagerProvider,
            app.digest.DelegatingProvider<ListenerRegistry> listenerRegistryProvider,
            app.digest.DelegatingProvider<AssetPackStateListener> stateStoreProvider,
            app.digest.InstanceProvider<AssetPackPlugin> pluginProvider,
            app.digest.InstanceProvider<PackSettings> settingsProvider,
            app.digest.InstanceProvider<PackStorage> storageProvider,
            app.digest.InstanceProvider<EventLogger> loggerProvider,
            app.digest.InstanceProvider<Executor> executorProvider,
            app.digest.InstanceProvider<files.FileHelper> fileHelperProvider,
            app.digest.InstanceProvider<PackCache> cacheProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.pluginProvider = pluginProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call resolves the providers and constructs a new manager; reusing one instance is up to
     * the caller, such as the ProviderUtils.cached wrapper that AssetPackModule puts around this
     * factory.
     */
    @Override
    public final Object get() {
        AssetPackStateManager stateManager = stateManagerProvider.get();
        app.digest.LazyProvider listenerRegistry = app.digest.ProviderUtils.lazy(listenerRegistryProvider);
        // This resolves through the state store's delegating provider, so it relies on
        // AssetPackModule having already assigned that delegate.
        AssetPackStateListener stateStore = stateStoreProvider.get();
        AssetPackPlugin plugin = pluginProvider.get();
        PackSettings settings = settingsProvider.get();
        PackStorage storage = storageProvider.get();
        EventLogger logger = loggerProvider.get();
        app.digest.LazyProvider executor = app.digest.ProviderUtils.lazy(executorProvider);
        files.FileHelper fileHelper = fileHelperProvider.get();
        PackCache cache = cacheProvider.get();
        Object managerLogger = AssetPackManager.LOGGER;
        return new AssetPackManager(stateManager, listenerRegistry, stateStore, executor);
    }
}
