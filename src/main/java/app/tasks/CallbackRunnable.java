/*
 * Dispatches one of fourteen callbacks by integer type code, casting the target to the class that
 * code expects and calling one method on it. The second constructor wraps a plain Runnable as code
 * 4, which runs it at default thread priority. Any code above 12 treats the target as an xs and
 * drains its b collection into a.zza. A code paired with a target of the wrong class throws
 * ClassCastException at run time.
 */
package app.tasks;

import com.google.android.gms.ads.internal.util.zzau;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zzaby;
import com.google.android.gms.internal.ads.zzbfv;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzdhu;
import com.google.android.gms.internal.ads.zzdnq;
import com.google.android.gms.internal.ads.zzdsp;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzexu;
import com.google.android.gms.internal.ads.zzfko;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object target;

    public CallbackRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public CallbackRunnable(Runnable runnable) {
        this.type = 4;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((SkuDetailsResponseListener) this.target).onSkuDetailsResponse(com.android.billingclient.api.g_2.l, null);
                return;
            case 1:

                // The current thread is handed to zzb.zzc before zza runs, so the target has the
                // running thread recorded first.
                zzb.zzc((zzb) this.target, Thread.currentThread());

                ((zzb) this.target).zza();

                return;
            case 2:

                ((zzau) this.target).zzn();

                return;
            case 3:
                ((NonGmsServiceBrokerClient) this.target).zab();

                return;
            case 4:
                // Priority 0 is the Android default, so the wrapped task runs at normal priority
                // whatever priority the calling thread had before.
                android.os.Process.setThreadPriority(0);

                ((Runnable) this.target).run();

                return;
            case 5:
                com.google.android.gms.internal.ads.p_2 player = (com.google.android.gms.internal.ads.p_2) this.target;
                // When L is true, the zzm callback is skipped and nothing happens.
                if (!player.L) {
                    zzaby callback = player.q;
                    callback.zzm(player);
                }
                return;

            case 6:
                ((zzbfv) this.target).zzf();

                return;
            case 7:
                ((zzcib) this.target).destroy();

                return;
            case 8:
                ((zzfko) this.target).zza(new zzdsp(
                        3));

                return;
            case 9:
                ((zzdhu) this.target).zzq();

                return;
            case 10:
                ((zzdnq) this.target).zzf();

                return;
            case 11:
                ((zzeqx) this.target).zzd();

                return;
            case 12:
                ((zzesf) this.target).zzc();

                return;
            default:
                xs dispatcher = (xs) this.target;

                // Loops until b is empty, removing one element at a time and passing it to a.zza;
                // an empty b does nothing, and elements added during the loop are drained too.
                // Each removed element is cast to zzexu, so any other type throws
                // ClassCastException.
                while (!dispatcher.b.isEmpty()) {
                    zzexu item = (zzexu) dispatcher.b.remove();

                    dispatcher.a.zza(item);

                }

        }
    }


}
