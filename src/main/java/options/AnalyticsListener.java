/*
 * Acts as an analytics error callback or a task-completion listener, depending on what target
 * holds. Each callback casts target to the type it needs, so an instance built with another kind
 * of target throws ClassCastException.
 */
package options;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzhw;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import analytics.Callback;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class AnalyticsListener implements Callback, OnCompleteListener {
    public final Object target;

    public AnalyticsListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        // A non-empty message is logged with the current time and passed as the last argument,
        // while a null or empty one logs only the bundle.
        if (!TextUtils.isEmpty(str)) {
            zzhw measurement = (zzhw) this.target;
            zzfu.zzP();
            measurement.zzx("auto", "_err", measurement.zzs.zzay().currentTimeMillis(), bundle, false, true, false, str);
            return;
        } else {
            ((zzhw) this.target).zzs("auto", "_err", bundle);
        }
    }

    public AnalyticsListener(ArrayList arrayList) {
        // Takes a shallow copy, so later changes to the caller's list do not reach this instance.
        this.target = new ArrayList((ArrayList) arrayList);
    }

    @Override
    public final void onComplete(Task task) {
        // The task's outcome is not inspected, so success and failure both release one waiter.
        CountDownLatch latch = (CountDownLatch) this.target;
        com.google.firebase.iid.a_2 instanceData = FirebaseInstanceId.j;
        latch.countDown();
    }
}
