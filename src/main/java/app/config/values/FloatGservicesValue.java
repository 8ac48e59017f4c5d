/*
 * A GservicesValue typed to Float, built from a config key and a default Float that both go
 * straight to the superclass constructor.
 */
package app.config.values;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class FloatGservicesValue extends GservicesValue<Float> {
    public FloatGservicesValue(String key, Float default_value) {
        super(key, default_value);
    }

    @Override
    public final Float zza(String str) {
        Preconditions.checkNotNull(null);
        Float defaultValue = this.zzb;
        throw null;
    }
}
