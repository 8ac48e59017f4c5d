/*
 * Runs one of nine fixed actions on a single target object, chosen by the integer type code given
 * at construction. Each run() call casts target to the class that code expects and invokes one
 * method on it. Codes 0 to 7 are single calls. Any other code treats the target as a zzew and
 * initialises its zzb flag once, with a double check under a lock. A code paired with a target of
 * the wrong class throws ClassCastException inside run().
 */
package app.tasks;

import android.os.ConditionVariable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcfl;
import com.google.android.gms.internal.ads.zzdnq;
import com.google.android.gms.internal.ads.zzdro;
import com.google.android.gms.internal.ads.zzeed;
import com.google.android.gms.internal.ads.zzew;
import com.google.android.gms.internal.ads.zzfdh;
import com.google.android.gms.internal.play_billing.zzu;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 7 falls to the default branch.
     */
    public final int type;
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(com.android.billingclient.api.g_2.l, zzu.zzh());
                return;
            case 1:
                ((com.google.android.gms.internal.ads.p_2) this.target).e();
                return;
            case 2:
                try {
                    zzbsu adapter = (zzbsu) this.target;

                    // zzbsu.zza(adapter) supplies the object whose zzh() is called; a
                    // RemoteException from it is logged and not rethrown, so the thread running
                    // this task carries on.
                    zzbsu.zza(adapter).zzh();

                } catch (RemoteException e) {

                    zzccn.zzl("#007 Could not call remote method.", e);

                }

                return;

            case 3:
                ((zzcfl) this.target).zzQ();
                return;
            case 4:
                IObjectWrapper iObjectWrapper = (IObjectWrapper) this.target;

                // The wrapper is passed to zzi on the instance that zzs.zzr() returns.
                zzs.zzr().zzi(iObjectWrapper);

                return;
            case 5:
                ((zzdnq) this.target).zzd();
                return;
            case 6:
                ((zzdro) this.target).zzi();
                return;
            case 7:
                ((zzeed) this.target).zzf();
                return;
            default:

            {
                // This first check is made without the lock, so runs after zzb is set skip
                // synchronisation entirely.
                if (((zzew) this.target).zzb == null) {

                    ConditionVariable condition = zzew.zzb();

                    synchronized (condition) {

                        // Checked again under the lock, because another thread may have set zzb
                        // between the first check and taking the lock.
                        if (((zzew) this.target).zzb == null) {

                            boolean z = false;

                            try {
                                // An IllegalStateException from reading the setting leaves z
                                // false, so initialisation is skipped instead of failing.
                                z = zzbfq.zzbz.zze().booleanValue();

                            } catch (IllegalStateException e) {
                            }

                            if (z) {

                                try {

                                    // Any Throwable here, not only exceptions, resets z to false,
                                    // so zzb ends up true only if zzew.zza was actually built.
                                    zzew.zza = new zzfdh(zzew.zzc((zzew) this.target).zza, "ADSHIELD", null);

                                } catch (Throwable e) {

                                    z = false;
                                }
                            }

                            ((zzew) this.target).zzb = z;

                            // Opens the shared condition only after zzb is set, true or false,
                            // which releases threads blocked on it.
                            zzew.zzb().open();
                        }
                    }
                }
            }
        }
    }


}
