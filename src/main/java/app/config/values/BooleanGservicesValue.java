/*
 * A GservicesValue typed to Boolean. The config key and the default Boolean are handed straight to
 * the superclass constructor.
 */
package app.config.values;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class BooleanGservicesValue extends GservicesValue<Boolean> {
    public BooleanGservicesValue(String key, Boolean default_value) {
        super(key, default_value);
    }

    @Override
    public final Boolean zza(String str) {
        Preconditions.checkNotNull(null);
        Boolean defaultValue = this.zzb;
        throw null;
    }
}
