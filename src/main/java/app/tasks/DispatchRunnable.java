/*
 * Runs one of eleven tasks selected by an integer type code, each using two objects, target and
 * extra, cast to the classes that code expects. The tasks include forwarding a billing result to a
 * registered listener, storing a value under a lock and waking waiters, writing a length-prefixed
 * byte array to a stream, copying an input stream into a file descriptor, handing a Task result to
 * a listener, and passing an asset pack state to an observer. The two constructors differ only in
 * argument order and both set all three fields. Codes above 9 reach the default branch.
 */
package app.tasks;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.view.View;

import oblanex.PackStateObserver;

import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzath;
import com.google.android.gms.internal.ads.zzbot;
import com.google.android.gms.internal.ads.zzbxd;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzfwq;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzkn;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listeners.TaskCompletionHolder;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Second operand; for codes 1, 3, 8 and 9 extra is the receiver and target the argument.
     */
    public final Object extra;

    public DispatchRunnable(Object extra, Object target, int type) {
        this.type = type;
        this.extra = extra;
        this.target = target;
    }

    public DispatchRunnable(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:

                com.android.billingclient.api.b_2 source = (com.android.billingclient.api.b_2) this.target;

                com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) this.extra;

                // The listener is read through source.d.d at run time, so a null listener at that
                // moment means the result is only logged.
                if (((PurchasesUpdatedHolder) source.d.d).listener != null) {
                    ((PurchasesUpdatedHolder) source.d.d).listener.onPurchasesUpdated(result, null);
                } else {
                    zzb.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 1:

                // The lock is the object zzr.zzp returns; the value from zzr.zzT(context) is
                // stored through zzr.zzq while it is held, and notifyAll, which must run inside
                // the same monitor, wakes every thread waiting on that object.
                synchronized (zzr.zzp((zzr) this.extra)) {
                    zzr.zzq(
                            (zzr) this.extra,
                            zzr.zzT((Context) this.target));

                    zzr.zzp((zzr) this.extra).notifyAll();
                }

                return;
            case 2:

                // Only reads the field, which initialises zzaht.
                int i2 = zzaht.zza;
                return;
            case 3:

                ((zzath) this.extra).zzb(
                        (View) this.target);

                return;
            case 4:

                ((zzbot) this.target).zzq(
                        (String) this.extra);

                return;

            case 5:

                OutputStream outputStream = (OutputStream) this.target;

                final byte[] data = (byte[]) this.extra;

                // Only reads the field, which initialises zzbxd.
                Parcelable.Creator<zzbxd> creator = zzbxd.CREATOR;

                DataOutputStream dataOutputStream = null;

                try {

                    dataOutputStream = new DataOutputStream(outputStream);

                    // The frame is a four-byte big-endian length followed by the bytes; a 10-byte
                    // array writes 00 00 00 0A and then the 10 data bytes, 14 bytes in all.
                    dataOutputStream.writeInt(data.length);

                    dataOutputStream.write(data);

                } catch (IOException e) {
                    // An IOException is logged and reported through zzs.zzg().zzg, but not
                    // rethrown.
                    zzccn.zzg("Error transporting the ad response", e);

                    zzs.zzg().zzg(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Closes the DataOutputStream when it was created, which closes the underlying
                    // stream as well; if it was never created, only the raw stream is closed.
                    if (dataOutputStream == null) {
                        IOUtils.closeQuietly(outputStream);
                    } else {
                        IOUtils.closeQuietly(dataOutputStream);
                    }
                }
                return;

            case 6:

                final InputStream inputStream = (InputStream) this.target;

                final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.extra;

                try {

                    // The auto-close stream closes the descriptor when the stream itself is
                    // closed.
                    ParcelFileDescriptor.AutoCloseOutputStream parcelFileDescriptorAutoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);

                    try {
                        // If copying fails, the output stream is closed before the error is
                        // rethrown; a failure while closing is passed to zzfwq.zza together with
                        // the original error, which is the one rethrown.
                        IOUtils.copyStream(inputStream, parcelFileDescriptorAutoCloseOutputStream);

                    } catch (Throwable error) {
                        try {
                            parcelFileDescriptorAutoCloseOutputStream.close();

                        } catch (Throwable suppressed) {
                            zzfwq.zza(error, suppressed);
                        }
                        throw error;
                    }

                    parcelFileDescriptorAutoCloseOutputStream.close();

                } catch (Throwable failure) {
                    // Any failure from creating, copying or closing closes the input stream and
                    // rethrows; an IOException then ends the task by returning, while other
                    // throwables leave run().
                    try {
                        if (inputStream != null) {
                            try {
                                inputStream.close();

                            } catch (Throwable closeFailure) {
                                zzfwq.zza(failure, closeFailure);
                            }
                        }
                        throw failure;
                    } catch (IOException ignored) {
                        return;
                    }
                }
                // On success the input stream is closed here, skipping a null stream and ignoring
                // an IOException from close.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
                return;

            case 7:
                // Only reads the field, which initialises zzaht.
                int input = zzaht.zza;
                return;
            case 8:
                zzgm service = (zzgm) this.extra;
                // zzG is called on the object zzgm.zzx returns before that object's zzav().zzg()
                // and zzr() run.
                zzgm.zzx(service).zzG();

                zzkn processor = zzgm.zzx((zzgm) this.extra);
                zzp appInfo = (zzp) this.target;
                processor.zzav().zzg();
                processor.zzr();
                // checkNotEmpty throws IllegalArgumentException if appInfo.zza is null or empty,
                // so zzT is never reached in that case.
                Preconditions.checkNotEmpty(appInfo.zza);
                processor.zzT(appInfo);

                return;
            case 9:

                TaskCompletionHolder taskCompletionHolder = (TaskCompletionHolder) this.extra;
                // Both the listener check and the onSuccess call happen under the holder's lock,
                // so no other code holding that lock can run between them.
                synchronized (taskCompletionHolder.lock) {
                    Object obj = this.extra;

                    TaskCompletionHolder taskCompletionHolder2 = (TaskCompletionHolder) obj;

                    if (taskCompletionHolder2.listener != null) {
                        Object obj2 = this.target;

                        // getResult() is called and onSuccess runs while the lock is still held.
                        taskCompletionHolder2.listener.onSuccess(((Task) obj2).getResult());
                    }
                }
                return;
            // Any other code passes the asset pack state in extra to notifyState on the observer
            // in target.
            default:

                ((PackStateObserver) this.target).notifyState((AssetPackState) this.extra);

        }
    }


}
