/*
 * A GservicesValue typed to String, built from a config key and a default String that both go
 * straight to the superclass constructor.
 */
package app.config.values;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class StringGservicesValue extends GservicesValue<String> {
    public StringGservicesValue(String key, String default_value) {
        super(key, default_value);
    }

    @Override
    public final String zza(String str) {
        Preconditions.checkNotNull(null);
        String defaultValue = this.zzb;
        throw null;
    }
}
