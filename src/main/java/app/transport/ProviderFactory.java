/*
 * Holds four untyped slots whose meaning depends on which interface method is called. get() treats
 * them as providers and builds a ConfigHolder from two Clocks, a Schedule and a TransportContext.
 * a(JsonWriter) passes them as two Strings, a Map and a byte array to zzccm.zzm. zza() passes them
 * to zzedb.zzd. The constructor's arguments must therefore match the method that will be used, or
 * a cast fails with ClassCastException.
 */
package app.transport;

import android.util.JsonWriter;

import com.google.android.gms.internal.ads.za_2;
import com.google.android.gms.internal.ads.zzccm;
import com.google.android.gms.internal.ads.zzdyd;
import com.google.android.gms.internal.ads.zzedb;
import com.google.android.gms.internal.ads.zzess;
import com.google.android.gms.internal.ads.zzete;
import com.google.android.gms.internal.ads.zzewq;

import di.Factory;
import inject.Provider;
import timing.Clock;

import java.util.Map;

public final class ProviderFactory implements Factory, za_2, zzewq {

    public Object firstProvider;

    public Object secondProvider;

    public Object thirdProvider;

    public Object fourthProvider;

    @Override
    public Object get() {
        // Providers are resolved in slot order, first through fourth, before the ConfigHolder is
        // built.
        Clock firstValue = (Clock) ((Provider) firstProvider).get();
        Clock secondValue = (Clock) ((Provider) secondProvider).get();
        Object thirdValue = ((Provider) thirdProvider).get();
        Object fourthValue = ((Provider) fourthProvider).get();
        return new ConfigHolder(firstValue, secondValue, (Schedule) thirdValue, (TransportContext) fourthValue);
    }
    public ProviderFactory(Object first, Object second, Object third, Object fourth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }
    
    @Override
    public void a(JsonWriter jsonWriter) {
        try {
            zzccm.zzm((String) firstProvider, (String) secondProvider, (Map) thirdProvider, (byte[]) fourthProvider, jsonWriter);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void zza() {
        try {
            ((zzedb) firstProvider).zzd((zzete) secondProvider, (zzess) thirdProvider, (zzdyd) fourthProvider);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
