/*
 * A GservicesValue typed to Integer. The config key and the default Integer are passed unchanged
 * to the superclass constructor.
 */
package app.config.values;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class IntegerGservicesValue extends GservicesValue<Integer> {
    public IntegerGservicesValue(String key, Integer default_value) {
        super(key, default_value);
    }

    @Override
    public final Integer zza(String str) {
        Preconditions.checkNotNull(null);
        Integer defaultValue = this.zzb;
        throw null;
    }
}
