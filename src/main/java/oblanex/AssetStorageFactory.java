/*
 * Resolves its dependencies and builds a MutablePoint whose base directory lies in the app's
 * external files directory. The state store arrives through a DelegatingProvider, so get() relies
 * on AssetPackModule having set that delegate first.
 */
package oblanex;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class AssetStorageFactory implements app.digest.InstanceProvider {

    /**
     * An optional subdirectory name; null means the external files directory itself is used.
     */
    public final app.digest.InstanceProvider<String> storagePathProvider;
    public final app.digest.InstanceProvider<AssetPackStateListener> sessionStoreProvider;
    public final app.digest.InstanceProvider<PackStorage> settingsProvider;
    public final app.digest.InstanceProvider<Context> contextProvider;
    public final app.digest.InstanceProvider<PackExtractor> extractorProvider;
    public final app.digest.InstanceProvider<Executor> executorProvider;
    public final app.digest.InstanceProvider<PackCache> taskProvider;

    public AssetStorageFactory(
            app.digest.InstanceProvider<String> storagePathProvider,
            app.digest.DelegatingProvider<AssetPackStateListener> sessionStoreProvider,
            app.digest.InstanceProvider<PackStorage> settingsProvider,
            ContextProvider contextProvider,
            app.digest.InstanceProvider<PackExtractor> extractorProvider,
            app.digest.InstanceProvider<Executor> executorProvider,
            app.digest.InstanceProvider<PackCache> taskProvider) {
        this.storagePathProvider = storagePathProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.extractorProvider = extractorProvider;
        this.executorProvider = executorProvider;
        this.taskProvider = taskProvider;
    }

    /**
     * The directory is chosen from storagePath: with "packs" the result is new
     * File(getExternalFilesDir(null), "packs"), and with null it is getExternalFilesDir(null)
     * unchanged.
     */
    @Override
    public final Object get() {
        File externalFilesDir;
        String storagePath = this.storagePathProvider.get();
        AssetPackStateListener stateStore = sessionStoreProvider.get();
        PackStorage storage = settingsProvider.get();
        // The cast holds because the constructor accepts only a ContextProvider here and the field
        // is final.
        Context context = ((ContextProvider) contextProvider).getContext();
        PackExtractor extractor = extractorProvider.get();
        // The executor is handed on as a lazy provider rather than being resolved here.
        app.digest.LazyProvider executor = app.digest.ProviderUtils.lazy(executorProvider);
        PackCache cache = taskProvider.get();
        Object logger = MutablePoint.LOGGER;
        if (storagePath != null) {
            // getExternalFilesDir can return null when shared storage is unavailable; File(File,
            // String) then treats the null parent as absent, which gives a relative path such as
            // "packs".
            externalFilesDir = new File(context.getExternalFilesDir(null), storagePath);
        } else {
            externalFilesDir = context.getExternalFilesDir(null);
        }
        return new MutablePoint(externalFilesDir, stateStore, context, extractor, executor);
    }
}
