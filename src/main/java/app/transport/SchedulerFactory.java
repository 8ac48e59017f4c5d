/*
 * One class serving three roles, selected by constructor. With three provider arguments, get()
 * resolves a Context, a String and an Integer and builds a TransportContext from them. Built from
 * a zzcmk, it acts as a builder: zzc and zzb fill context and name, and zza then creates a re_2
 * from all three. provide() builds a PackComponent from a ContextProvider in context and the
 * ValueSupplier results of name and priority.
 */
package app.transport;

import android.content.Context;

import digest.ValueSupplier;

import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.zzcmk;
import com.google.android.gms.internal.ads.zzesl;
import com.google.android.gms.internal.ads.zzesm;
import com.google.android.gms.internal.ads.zzgdw;

import oblanex.ContextProvider;
import oblanex.PackComponent;
import oblanex.PackRegistry;
import oblanex.PackStorage;

import di.Factory;
import inject.Provider;

import suppliers.IndexedSupplier;

public final class SchedulerFactory implements Factory, zzesl, ValueSupplier {
    public Object context;

    public Object name;

    public final Object priority;

    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.context).get();
        String name = (String) ((Provider) this.name).get();
        // The Integer is unboxed, so a provider returning null throws NullPointerException.
        int intValue = ((Integer) ((Provider) priority).get()).intValue();
        return new TransportContext(context, intValue, name);
    }
    @Override
    public zzesm zza() {
        zzgdw.zzc((Context) context, Context.class);
        return new re_2((zzcmk) priority, (Context) context, (String) name);
    }
    @Override
    public zzesl zzc(Context context) {
        // getClass() makes a null context fail here with NullPointerException before it is stored.
        context.getClass();
        this.context = context;
        return this;
    }
    @Override
    public zzesl zzb(String str) {
        name = str;
        return this;
    }
    public SchedulerFactory(Object context, Object name, Object priority) {
        this.context = context;
        this.name = name;
        this.priority = priority;
    }

    public SchedulerFactory() {
        context = null;
        name = new IndexedSupplier(1024);
        priority = new IndexedSupplier(8192);
    }

    /**
     * Context and name stay null here, so zzc and zzb must be called before zza.
     */
    public SchedulerFactory(zzcmk component) {
        this.priority = component;
    }

    @Override
    public Object provide() {
        ContextProvider context = (ContextProvider) this.context;
        return new PackComponent(context.getContext(), (PackStorage) ((ValueSupplier) name).provide(), (PackRegistry) ((ValueSupplier) priority).provide());
    }

}
