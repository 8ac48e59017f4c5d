/*
 * Runnable that carries one event code and event. When run, it sends them through the
 * DynamiteClearcutLogger it was built with, so the logging call happens wherever and whenever the
 * task is run.
 */
package app.logging2;

import com.google.android.gms.internal.vision.zzfl;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {
    public final DynamiteClearcutLogger logger;
    public final int eventCode;
    public final zzfl.zzo event;

    public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, zzfl.zzo event) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public final void run() {
        DynamiteClearcutLogger.zza(logger).zzb(eventCode, event);
    }
}
