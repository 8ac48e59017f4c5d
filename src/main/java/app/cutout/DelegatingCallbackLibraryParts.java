/*
 * One object serves many unrelated callback interfaces: each method casts the single shared target
 * to the type its interface expects and forwards the call. Only zza_6 also reads kind, to choose
 * between two casts. Because every method casts the same field, an instance works only through the
 * interface that matches what target holds; other calls fail with ClassCastException. The two
 * zzdro callbacks form a failure and success pair that record the same kind of report under the
 * instance lock.
 */
package app.cutout;

import com.facebook.imagepipeline.producers.h1_2$a;
import com.facebook.imagepipeline.producers.i1_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzcsl;
import com.google.android.gms.internal.ads.zzdbd;
import com.google.android.gms.internal.ads.zzepx;
import com.google.android.gms.internal.ads.zzeqi;
import com.google.android.gms.internal.ads.zzfko;
import com.google.android.gms.internal.ads.zzjj;
import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.t60;
import com.google.android.gms.internal.ads.zzawd;
import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbbh;
import com.google.android.gms.internal.ads.zzbdj;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzcjt;
import com.google.android.gms.internal.ads.zzcvp;
import com.google.android.gms.internal.ads.zzcxa;
import com.google.android.gms.internal.ads.zzdro;
import com.google.android.gms.internal.ads.zzeod;
import com.google.android.gms.internal.ads.zzeqh;
import com.google.android.gms.internal.ads.zzji;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

/**
 * Library code that R8 merged into DelegatingCallback, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class DelegatingCallbackLibraryParts implements y4.c_2, i1_2, RemoteCall, ma_2, zzdbd, zzavf, zzfko, zzcsl, zzepx, zzeqi, zzjj, jo.a_2 {

    /** As in DelegatingCallback: which interface the instance serves, and the object it casts for it. */
    public int kind;
    /**
     * Holds the callee for whichever interface this instance serves. It is read on every call, so
     * it must be set before any callback arrives.
     */
    public Object target;

    @Override
    public void a(h1_2$a task) {
        ((Executor) this.target).execute(task);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ((BiConsumer) this.target).accept((Api.AnyClient) obj, (TaskCompletionSource) obj2);
    }

    @Override
    public void b(zzcjt receiver) {
        try {
            receiver.zzp((Bundle) this.target);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public com.bumptech.glide.load.engine.Resource c(com.bumptech.glide.load.engine.Resource resource, j4.g_2 options) {
        // Wraps a non-null resource together with the Resources held in target; a null resource
        // passes through as null.
        Resources resources = (Resources) this.target;
        return resource == null ? null : new t4.q_2(resources, resource);
    }

    @Override
    public void d(com.facebook.imagepipeline.producers.g1_2 entry) {
    }

    /**
     * Builds a new ProvidedDependency on every call; nothing is cached.
     */
    @Override
    public Object get() {
        return new ProvidedDependency();
    }

    @Override
    public zzbdj zza() {
        return ((zzcib) this.target).zzh();
    }

    @Override
    public zzcvp zza(zzeqh request) {
        return ((zzeod) this.target).zzk(request);
    }

    /**
     * Failure report: under the instance lock, it sets the owner's flag, records a failed result
     * with the message "Internal Error." and the time elapsed since zzm(owner), then passes a new
     * Exception to zzp(owner).
     */
    @Override
    public void zza(Throwable th) {
        synchronized (this) {
            zzdro owner = (zzdro) this.target;
            zzdro.zzl(owner, true);
            String str = "com.google.android.gms.ads.MobileAds";
            zzdro.zzn(owner, str, false, "Internal Error.", (int) (zzs.zzj().elapsedRealtime() - zzdro.zzm(owner)));
            zzdro.zzp(owner).zzd(new Exception());
        }
    }

    @Override
    public void zza(zzawz callback) {
        callback.zzk((zzawd) this.target);
    }

    @Override
    public void zza(zzji info) {
        t60 owner = (t60) this.target;
        owner.e.zzj(new ra.d_2(3, owner, info));
    }

    /**
     * Kind 5 passes target as a Context; any other kind passes it as a zzazm. Checked exceptions
     * escape unwrapped through sneakyThrow.
     */
    @Override
    public void zza_6(Object obj) {
        try {
            switch (this.kind) {
                case 5:
                    Context context = (Context) this.target;
                    ((zzcxa) obj).zzbx(context);
                    return;
                default:
                    zzazm owner = (zzazm) this.target;
                    ((zzbbh) obj).zzd(owner);
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Success counterpart of zza(Throwable): same lock and flag, but a successful result with an
     * empty message, after which e2_2 with the received string runs on the owner's executor.
     */
    @Override
    public void zzb(Object obj) {
        String str = (String) obj;
        synchronized (this) {
            zzdro owner = (zzdro) this.target;
            zzdro.zzl(owner, true);
            String str2 = "com.google.android.gms.ads.MobileAds";
            zzdro.zzn(owner, str2, true, "", (int) (zzs.zzj().elapsedRealtime() - zzdro.zzm(owner)));
            zzdro.zzo(owner).execute(new e2_2(this, str, 3));
        }
    }

    // Rethrows checked exceptions of the remote calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
