package app.tasks;

import com.google.android.gms.measurement.internal.zzfu;
import coroutines.DispatcherFactory;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

/**
 * Library code that R8 merged into ViewUtils, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class ViewUtilsLibraryParts {

    public static void logDebug(zzfu service, String message) {
        service.zzau().zzb().zza(message);
    }

    /**
     * The returned iterator yields exactly one factory. Any failure creating it is rethrown as
     * ServiceConfigurationError.
     */
    public static Iterator iterateDispatcherFactories() {
        try {
            return Arrays.asList(new DispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
