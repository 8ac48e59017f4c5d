/*
 * A GservicesValue typed to Long, built from a config key and a default Long that both go straight
 * to the superclass constructor.
 */
package app.config.values;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class LongGservicesValue extends GservicesValue<Long> {
    public LongGservicesValue(String key, Long default_value) {
        super(key, default_value);
    }

    @Override
    public final Long zza(String str) {
        Preconditions.checkNotNull(null);
        Long defaultValue = this.zzb;
        throw null;
    }
}
