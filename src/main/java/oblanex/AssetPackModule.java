/*
 * Wires the asset pack object graph for one ContextModule: each factory is created after the
 * providers it takes, and most are wrapped in ProviderUtils.cached. The only result kept is the
 * assetPackManager provider, which FacadeFactory builds from the context, the state manager, the
 * AssetPackManager provider and a context-bound provider. Two DelegatingProviders, one for the
 * listener registry and one for the state store, start empty. They are handed to the factories
 * that need them and get their delegates once the providers they point to exist, which is how the
 * circular dependencies are expressed.
 */
package oblanex;

import com.google.android.gms.internal.ads.cd_2;
import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.g9_2;
import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.firebase_ml.l4_2;

public final class AssetPackModule {

    /**
     * This is the entry point of the graph; it is built last, after both delegating providers have
     * their targets.
     */
    public final app.digest.InstanceProvider<ExploreDesignScrollListener> assetPackManager;

    public AssetPackModule(ContextModule contextModule) {
        // One ContextProvider is shared by every factory here that needs the Android context.
        ContextProvider contextProvider = new ContextProvider(contextModule);
        // AssetStorageFactory receives this provider as its PackExtractor source, and
        // StateManagerFactory and CacheFactory take it as well.
        app.digest.InstanceProvider extractorProvider = app.digest.ProviderUtils.cached(new common.Logger(contextProvider));
        app.digest.InstanceProvider stateManagerProvider = app.digest.ProviderUtils.cached(new state.StateManagerFactory(contextProvider, extractorProvider));
        app.digest.InstanceProvider storageProvider = app.digest.ProviderUtils.cached(l4_2.j);
        app.digest.InstanceProvider fileHelperProvider = app.digest.ProviderUtils.cached(app.analytics.ShareHelper.adCache);
        app.digest.InstanceProvider cacheProvider = app.digest.ProviderUtils.cached(new cache.CacheFactory(stateManagerProvider, extractorProvider, fileHelperProvider));
        app.digest.InstanceProvider schedulerProvider = app.digest.ProviderUtils.cached(new app.transport.SchedulerFactory(contextProvider, storageProvider, cacheProvider));
        app.digest.InstanceProvider storagePathProvider = app.digest.ProviderUtils.cached(new config.ConfigValueFactory(contextProvider, 11));
        // Created empty so that the settings, step, dispatcher, state-listener and manager
        // factories below can take it before its real target, the g9_2-based provider, exists.
        app.digest.DelegatingProvider listenerRegistryProvider = new app.digest.DelegatingProvider<>();
        app.digest.InstanceProvider executorProvider = app.digest.ProviderUtils.cached(BackgroundExecutorProvider.INSTANCE);
        app.digest.InstanceProvider settingsProvider = app.digest.ProviderUtils.cached(new cd_2(stateManagerProvider, listenerRegistryProvider, storageProvider, executorProvider));
        // Left empty until the state listener factory is built; SessionStepFactory,
        // AssetStorageFactory and AssetPackManagerFactory all take it before then.
        app.digest.DelegatingProvider stateStoreProvider = new app.digest.DelegatingProvider<>();
        app.digest.InstanceProvider sessionStepProvider = app.digest.ProviderUtils.cached(new SessionStepFactory(stateManagerProvider, listenerRegistryProvider, stateStoreProvider, storageProvider, cacheProvider));
        app.digest.InstanceProvider sharedBaseProvider = app.digest.ProviderUtils.cached(new shared.SharedBase(stateManagerProvider, 11));
        app.digest.InstanceProvider stateDerivedProvider = app.digest.ProviderUtils.cached(new wiring.StateProviderFactory(stateManagerProvider, 1));
        app.digest.InstanceProvider extractStepProvider = app.digest.ProviderUtils.cached(new ExtractStepFactory(stateManagerProvider, listenerRegistryProvider, settingsProvider, executorProvider, storageProvider, fileHelperProvider, cacheProvider));
        app.digest.InstanceProvider listenerBoundProvider = app.digest.ProviderUtils.cached(new ia_2(stateManagerProvider, listenerRegistryProvider));
        app.digest.InstanceProvider verifyStepProvider = app.digest.ProviderUtils.cached(new VerifyStepFactory(stateManagerProvider, listenerRegistryProvider, settingsProvider, executorProvider, storageProvider));
        app.digest.InstanceProvider registryProvider = app.digest.ProviderUtils.cached(new registry.RegistryProviderFactory(listenerRegistryProvider));
        app.digest.InstanceProvider mergeStepProvider = app.digest.ProviderUtils.cached(new MergeStepFactory(settingsProvider, stateManagerProvider, registryProvider, fileHelperProvider));
        // The dispatcher takes every step provider above, so it has to be created after all of
        // them.
        app.digest.InstanceProvider taskDispatcherProvider = app.digest.ProviderUtils.cached(new TaskDispatcherFactory(settingsProvider, listenerRegistryProvider, sessionStepProvider, sharedBaseProvider, stateDerivedProvider, extractStepProvider, listenerBoundProvider, verifyStepProvider, mergeStepProvider));
        app.digest.InstanceProvider eventLoggerProvider = app.digest.ProviderUtils.cached(callbacks.ViewsCountCallback.PROVIDER);
        app.digest.InstanceProvider logSinkProvider = app.digest.ProviderUtils.cached(eventlog.EventLogProvider.INSTANCE);
        app.digest.InstanceProvider stateListenerFactoryProvider = app.digest.ProviderUtils.cached(new AssetPackStateListenerFactory(contextProvider, settingsProvider, taskDispatcherProvider, listenerRegistryProvider, storageProvider, eventLoggerProvider, executorProvider, logSinkProvider, cacheProvider));
        // The delegating providers close the dependency cycles; each may be set only once.
        if (stateStoreProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Assigning this delegate closes the cycle state store, then state listener factory, then
        // task dispatcher, then session step, then back to state store.
        stateStoreProvider.delegate = stateListenerFactoryProvider;
        app.digest.InstanceProvider assetStorageProvider = app.digest.ProviderUtils.cached(new AssetStorageFactory(storagePathProvider, stateStoreProvider, storageProvider, contextProvider, extractorProvider, executorProvider, cacheProvider));
        app.digest.InstanceProvider listenerRegistryImplProvider = app.digest.ProviderUtils.cached(new g9_2(contextProvider, schedulerProvider, assetStorageProvider));
        if (listenerRegistryProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Assigning this delegate closes a second cycle: listener registry, then g9_2, then asset
        // storage, then state store, then state listener factory, then back to listener registry.
        listenerRegistryProvider.delegate = listenerRegistryImplProvider;
        app.digest.InstanceProvider pluginProvider = app.digest.ProviderUtils.cached(new wiring.ContextProviderFactory(contextProvider, 1));
        // The manager factory receives both delegating providers, and their targets are set by
        // this point.
        app.digest.InstanceProvider managerProvider = app.digest.ProviderUtils.cached(new AssetPackManagerFactory(stateManagerProvider, listenerRegistryProvider, stateStoreProvider, pluginProvider, settingsProvider, storageProvider, eventLoggerProvider, executorProvider, fileHelperProvider, cacheProvider));
        app.digest.ProviderUtils.cached(new f9_2(managerProvider, contextProvider));
        app.digest.InstanceProvider contextBoundProvider = app.digest.ProviderUtils.cached(new u2_2(contextProvider, 8));
        // FacadeFactory is given the AssetPackManager provider rather than an instance, and it is
        // wrapped in ProviderUtils.cached like the others.
        assetPackManager = app.digest.ProviderUtils.cached(new facade.FacadeFactory(contextProvider, stateManagerProvider, managerProvider, contextBoundProvider));
    }

}
