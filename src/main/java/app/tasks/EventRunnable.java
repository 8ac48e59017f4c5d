/*
 * Runs one of eight tasks chosen by an integer type code, each applying an operation on target to
 * the value in extra after casting both. Code 0 cancels a Future that is still running, code 2
 * copies a seek map into a player's fields, code 6 fills an AtomicReference under its monitor and
 * wakes one waiter, and the default sends consent settings to a remote service. The first
 * constructor differs only in taking an AdResponseSource for extra. Codes above 6 reach the
 * default branch.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzau;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbog;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzceu;
import com.google.android.gms.internal.ads.zzchr;
import com.google.android.gms.internal.ads.zzdhy;
import com.google.android.gms.internal.ads.zzdit;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzql;
import com.google.android.gms.internal.ads.zzqm;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.zzea;
import com.google.android.gms.measurement.internal.zzed;
import com.google.android.gms.measurement.internal.zzhw;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzp;

import sources.AdResponseSource;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class EventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    public EventRunnable(AdResponseSource extra, Object target, int type) {
        this.type = type;
        this.extra = extra;
        this.target = target;
    }

    public EventRunnable(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;

    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:

                Future future = (Future) this.target;

                Runnable runnable = (Runnable) this.extra;

                // Only a future that is neither done nor cancelled is cancelled, with interruption
                // allowed; the fallback runnable runs only in that case and is skipped when null.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(
                            true);

                    zzb.zzn("BillingClient", "Async task is taking too long, cancel it!");

                    if (runnable != null) {
                        runnable.run();
                    }
                }

                return;
            case 1:

                zzau adUtil = (zzau) this.target;

                zzflb payload = (zzflb) this.extra;

                adUtil.zzl(
                        payload);
                return;
            case 2:

                com.google.android.gms.internal.ads.p_2 player = (com.google.android.gms.internal.ads.p_2) this.target;

                zzqm seekMap = (zzqm) this.extra;

                // y takes the seek map only while r is null; otherwise a new zzql built from the
                // constant and 0 is stored instead.
                player.y = player.r == null ? seekMap : new zzql(-9223372036854775807L, 0L);

                player.z = seekMap.zzc();

                long l = player.F;

                // A is true only when F is -1 and seekMap.zzc() equals the same constant used
                // above.
                boolean z = l == -1L && seekMap.zzc() == -9223372036854775807L;

                player.A = z;

                // B becomes 7 when A is true and 1 otherwise.
                player.B = true != z ? 1 : 7;

                // Passes the derived z, seekMap.zza() and A to i.zzb; afterwards e() runs only
                // when v is false.
                player.i.zzb(player.z, seekMap.zza(), player.A);

                if (!player.v) {
                    player.e();
                }
                return;

            case 3:

                zzbzo receiver = (zzbzo) this.target;

                receiver.zzh((Bitmap) this.extra);

                return;
            case 4:

                // The zzceu target is used through its zzbog type to call zze.
                zzbog handler = (zzceu) this.target;

                Map map = (Map) this.extra;

                // Only reads the field, which initialises zzchr.
                int i3 = zzchr.zzc;

                handler.zze("onGcacheInfoEvent", map);

                return;
            case 5:

                zzdhy presenter = (zzdhy) this.target;

                presenter.zzf((zzdit) this.extra);

                return;
            case 6:

                AtomicReference atomicReference = (AtomicReference) this.target;

                // Synchronising on the reference is what makes notify() legal; the finally block
                // wakes one waiter even if computing the value throws, in which case the reference
                // keeps its earlier value.
                synchronized (atomicReference) {

                    try {

                        ((AtomicReference) this.target).set(((zzhw) this.extra).zzs.zzc().zzn(((zzhw) this.extra).zzs.zzA()
                                .zzi(), zzea.zzJ));

                    } finally {

                        ((AtomicReference) this.target).notify();

                    }
                }

                return;
            default:

                zzjk service = (zzjk) this.extra;

                zzed remote = zzjk.zzM(service);

                // When there is no remote, the failure is only logged; zzN runs only after zzu has
                // succeeded.
                if (remote == null) {
                    ViewUtilsLibraryParts.logDebug(((zzjk) this.extra).zzs, "Failed to send consent settings to service");

                } else {

                    try {

                        zzp appInfo = (zzp) this.target;

                        // A null appInfo throws NullPointerException here, before any remote call,
                        // and it is not caught by the RemoteException handler.
                        Preconditions.checkNotNull(appInfo);

                        remote.zzu(appInfo);

                        zzjk.zzN((zzjk) this.extra);

                    } catch (RemoteException e) {

                        ((zzjk) this.extra).zzs.zzau().zzb()
                                .zzb("Failed to send consent settings to the service", e);
                    }
                }
        }
    }


}
