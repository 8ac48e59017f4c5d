/*
 * Runnable that picks one action by its type code and applies it to a target cast to that branch's
 * class. Types 0 to 9 make short calls on their targets; type 6 holds its target weakly and skips
 * the work once the target is gone. Type 10 runs a dispatch pass: it checks connectivity, reads up
 * to 40 stored hits from the gtm_hits table in id order, attaches their URLs, sends each one over
 * HTTP, reports each outcome to the sender's hit listener, and dispatches again while untried hits
 * remain. Any other type treats the target as FirebaseMessaging.
 */
package app.tasks2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.jf_2;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzcyt;
import com.google.android.gms.internal.ads.zzcyu;
import com.google.android.gms.internal.ads.zzdbd;
import com.google.android.gms.internal.ads.zzdbe;
import com.google.android.gms.internal.ads.zzdgu;
import com.google.android.gms.internal.ads.zzfy;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.tagmanager.zzdi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import jc.AnalyticsConstants;
import jc.Hit;
import jc.HitDispatcher;
import jc.HitSender;
import jc.HitStore;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(): the values 0 to 10 each pick a specific target class, and every
     * other value falls to the FirebaseMessaging branch.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; for type 6 it is a WeakReference to the
     * event source, not the source itself.
     */
    public final Object target;

    /**
     * Wraps the source in a WeakReference so a queued runnable does not keep it reachable; run()
     * then does nothing once the source has been collected.
     */
    public TaskRunnable(zzcyt eventSource) {
        this.type = 6;
        this.target = new WeakReference(eventSource);
    }

    /**
     * Starts executing the active part of the class' code. This method is
     * called when a thread is started that has been created with a class which
     * implements {@code Runnable}.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: // com.google.android.gms.common.api.internal.g_2
                g_2 stateHolder = (g_2) this.target;
                // The lock is held for the whole g_2.d call, and finally releases it even if d
                // throws.
                stateHolder.p.lock();
                try {
                    g_2.d(stateHolder);
                    return;
                } finally {
                    stateHolder.p.unlock();
                }
            case 1: // com.google.android.gms.internal.ads.d4_2
                d4_2 adTask = (d4_2) this.target;
                if (!adTask.I) {
                    adTask.r.zzn(adTask);
                    return;
                }
                return;
            case 2: // com.google.android.gms.internal.ads.zzasj
                ((zzasj) this.target).zzf();
                return;
            case 3: // com.google.android.gms.internal.ads.zzbsu
                // A RemoteException from zzh is logged and swallowed, so the runnable still
                // returns normally.
                try {
                    zzbsu.zza((zzbsu) this.target).zzh();
                    return;
                } catch (RemoteException e) {
                    zzccn.zzl("#007 Could not call remote method.", e);
                    return;
                }
            case 4: // com.google.android.gms.internal.ads.zzcei
                zzcei.zzG((zzcei) this.target, "surfaceCreated", new String[0]);
                return;
            case 5: // com.google.android.gms.internal.ads.jf_2
                jf_2 loadNotifier = (jf_2) this.target;
                // zzd() is checked for null first and then called again to make the call itself; a
                // RemoteException from zze is logged, not thrown.
                if (loadNotifier.f.zzd() != null) {
                    try {
                        loadNotifier.f.zzd().zze(loadNotifier.h.zzb(), ObjectWrapper.wrap(loadNotifier.a));
                        return;
                    } catch (RemoteException e2) {
                        zzccn.zzg("RemoteException when notifyAdLoad is called", e2);
                        return;
                    }
                }
                return;
            case 6: // com.google.android.gms.internal.ads.zzcyt
                // get() returns null once the source has been collected, and then no listener is
                // notified.
                zzdbe listeners = (zzcyt) ((WeakReference) this.target).get();
                if (listeners != null) {
                    // The method reference zzcyu::zza is handed to zzr as the zzdbd callback.
                    listeners.zzr((zzdbd<zzcyu>) zzcyu::zza);
                    return;
                }
                return;
            case 7: // com.google.android.gms.internal.ads.zzdgu
                ((zzdgu) this.target).zzK();
                return;
            case 8: // com.google.android.gms.internal.ads.zzfy
                zzfy.zzt((zzfy) this.target);
                return;
            case 9: // com.google.android.gms.measurement.internal.zzjj
                zzjk serviceConnection = ((zzjj) this.target).zza;
                Context context = serviceConnection.zzs.zzax();
                serviceConnection.zzs.zzat();
                // The ComponentName takes its package from this context and pairs it with the
                // measurement service class name; zzat() is called before zzJ receives it.
                zzjk.zzJ(serviceConnection, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 10: // jc.HitDispatcher
                HitStore hitStore = ((HitDispatcher) this.target).hitStore;
                zzdi.zzab("GTM Dispatch running...");
                // A null active network, or one that is not connected, logs a message and returns
                // before the database is opened, so stored hits wait for a later pass.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) hitStore.sender.context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean connected;
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                } else {
                    zzdi.zzab("...no network connectivity");
                    connected = false;
                }
                if (!connected) {
                    return;
                }
                // Starts empty, so a failed database open ends in the nothing-to-dispatch path
                // below.
                ArrayList hits = new ArrayList();
                SQLiteDatabase database = hitStore.openDatabase("Error opening database for peekHits");
                // Breaking out of this label when the id query fails skips the URL query; hits
                // then keeps only the rows read before the failure.
                peekHits:
                if (database != null) {
                    Cursor cursor = null;
                    try {
                        // Reads ids and first-send times in ascending hit_id order, at most 40
                        // rows, and builds one Hit per row.
                        cursor = database.query("gtm_hits", new String[]{"hit_id", "hit_time", "hit_first_send_time"}, null, null, null, null, String.format("%s ASC", new Object[]{"hit_id"}), Integer.toString(40));
                        hits = new ArrayList();
                        if (cursor.moveToFirst()) {
                            do {
                                long hitId = cursor.getLong(0);
                                cursor.getLong(1);
                                long firstSendTime = cursor.getLong(2);
                                hits.add(new Hit(hitId, firstSendTime));
                            }
                            while (cursor.moveToNext());
                        }
                    }
                    catch (SQLiteException sQLiteException2) {
                        String s = sQLiteException2.getMessage();
                        zzdi.zzac(
                                new StringBuilder(String.valueOf(s).length() + 32).append("Error in peekHits fetching hitIds: ").append(
                                        s).toString());
                        break peekHits;
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    Cursor urlCursor = null;
                    try {
                        // Uses the same ordering and 40-row cap as the id query, so the i-th row
                        // here is paired with hits.get(i).
                        urlCursor = database.query("gtm_hits", new String[]{"hit_id", "hit_url"}, null, null, null, null, String.format("%s ASC", new Object[]{"hit_id"}), Integer.toString(40));
                        if (urlCursor.moveToFirst()) {
                            int i = 0;
                            do {
                                // When the cursor window holds no rows, the URL is not read, the
                                // hit is logged as too large, and its url stays as it was.
                                if (((SQLiteCursor) urlCursor).getWindow().getNumRows() > 0) {
                                    Hit hit = (Hit) hits.get(i);
                                    String url = urlCursor.getString(1);
                                    // Null or whitespace-only URLs are not stored.
                                    if (url != null && !TextUtils.isEmpty(url.trim())) {
                                        hit.url = url;
                                    }
                                } else {
                                    zzdi.zzac(String.format("HitString for hitId %d too large.  Hit will be deleted.",
                                            Long.valueOf(((Hit) hits.get(i)).id)));
                                }
                                ++i;
                            }
                            while (urlCursor.moveToNext());
                        }
                    }
                    catch (SQLiteException sQLiteException3) {
                        String s0 = sQLiteException3.getMessage();
                        zzdi.zzac(
                                new StringBuilder(String.valueOf(s0).length() + 33).append("Error in peekHits fetching hit url: ").append(
                                        s0).toString());
                        // Keep the hits up to the second one that has no URL.
                        ArrayList truncatedHits = new ArrayList();
                        // Example: for URLs a, empty, b, empty, c the loop adds a, marks the first
                        // empty one and adds it, adds b, then breaks at the second empty one,
                        // which leaves a, empty, b.
                        boolean seenEmptyUrl = false;
                        for (Object o : hits) {
                            Hit hit = (Hit) o;
                            if (TextUtils.isEmpty(hit.url)) {
                                if (!seenEmptyUrl) {
                                    seenEmptyUrl = true;
                                }
                                else {
                                    break;
                                }
                            }
                            truncatedHits.add(hit);
                        }
                        hits = truncatedHits;
                    }
                    finally {
                        if (urlCursor != null) {
                            urlCursor.close();
                        }
                    }
                }
                // An empty list, including one left by a failed open or query, marks the queue
                // empty and ends the pass.
                if (hits.isEmpty()) {
                    zzdi.zzab("...nothing to dispatch");
                    hitStore.queueListener.setQueueEmpty(true);
                    return;
                }
                HitSender hitSender = hitStore.sender;
                // Caps the loop at 40 even if more hits were collected.
                int min = Math.min(hits.size(), 40);
                boolean sendRadioBroadcast = true;
                for (int i = 0; i < min; ++i) {
                    Hit hit = (Hit) hits.get(i);
                    URL url;
                    try {
                        url = new URL(hit.url);
                    }
                    catch (MalformedURLException malformedURLException) {
                        zzdi.zzav("Error trying to parse the GTM url.");
                        url = null;
                    }
                    // A hit whose URL failed to parse is passed to zzb and is never requested.
                    if (url == null) {
                        zzdi.zzac("No destination: discarding hit.");
                        hitSender.hitListener.zzb(hit);
                    }
                    else {
                        try {
                            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                            InputStream stream = null;
                            try {
                                // Announce radio use once, before the first request.
                                if (sendRadioBroadcast) {
                                    Context senderContext = hitSender.context;
                                    String s1 = "com.google.analytics.RADIO_POWERED";
                                    String s2 = AnalyticsConstants.RADIO_POWERED_EXTRA;
                                    Intent intent = new Intent(s1);
                                    intent.addCategory(senderContext.getPackageName());
                                    intent.putExtra(s2, true);
                                    senderContext.sendBroadcast(intent);
                                    // The flag is cleared only after the broadcast is sent, so
                                    // later hits in this pass skip it, but each new pass
                                    // broadcasts again.
                                    sendRadioBroadcast = false;
                                }
                                httpConnection.setRequestProperty("User-Agent", hitSender.userAgent);
                                // getResponseCode sends the request. For status 400 and above,
                                // getInputStream throws IOException, so those hits reach the catch
                                // below and go to zzc there; the Bad response branch handles the
                                // other non-200 codes.
                                int responseCode = httpConnection.getResponseCode();
                                stream = httpConnection.getInputStream();
                                if (responseCode != 200) {
                                    zzdi.zzac(new StringBuilder(25).append("Bad response: ").append(responseCode).toString());
                                    hitSender.hitListener.zzc(hit);
                                }
                                else {
                                    hitSender.hitListener.zza(hit);
                                }
                            }
                            finally {
                                // The stream is closed and the connection disconnected whether or
                                // not the response was handled.
                                if (stream != null) {
                                    stream.close();
                                }
                                httpConnection.disconnect();
                            }
                        }
                        catch (IOException iOException) {
                            // An IOException from opening, requesting or closing is logged by
                            // class name and by message, and the hit goes to zzc.
                            String s5 = iOException.getClass().getSimpleName();
                            zzdi.zzac(
                                    new StringBuilder(String.valueOf(s5).length() + 26).append("Exception sending hit: ").append(
                                            s5).toString());
                            zzdi.zzac(iOException.getMessage());
                            hitSender.hitListener.zzc(hit);
                        }
                    }
                }
                // Counts rows never sent (hit_first_send_time=0). It stays 0 if the database
                // cannot be opened or the query fails, and then no further dispatch is started.
                int untriedHits = 0;
                SQLiteDatabase countDatabase = hitStore.openDatabase("Error opening database for getNumStoredHits.");
                if (countDatabase != null) {
                    Cursor countCursor = null;
                    try {
                        countCursor = countDatabase.query("gtm_hits", new String[]{"hit_id", "hit_first_send_time"}, "hit_first_send_time=0", null, null, null, null);
                        untriedHits = countCursor.getCount();
                    }
                    catch (SQLiteException sQLiteException4) {
                        zzdi.zzac("Error getting num untried hits");
                    }
                    finally {
                        if (countCursor != null) {
                            countCursor.close();
                        }
                    }
                }
                if (untriedHits > 0) {
                    // The shared HitDispatcher is created the first time it is needed, and then
                    // dispatch() is called on it.
                    if (HitDispatcher.instance == null) {
                        HitDispatcher.instance = new HitDispatcher();
                    }
                    HitDispatcher.instance.dispatch();
                    return;
                }
                return;
            default: // com.google.firebase.messaging.FirebaseMessaging
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                // enabled starts true. A non-null g.c decides outright; otherwise it turns false
                // only when a.h() returns false. For example, c = FALSE gives false whatever h()
                // returns, and c null with h() true gives true.
                boolean enabled = true;
                // g.a() and the read of g.c both happen under g's monitor, while f() is called
                // after the monitor is released.
                synchronized (messaging.g) {
                    messaging.g.a();
                    Boolean enabledOverride = messaging.g.c;
                    if (enabledOverride != null) {
                        enabled = enabledOverride.booleanValue();
                    }
                    else if (!messaging.a.h()) {
                        enabled = false;
                    }
                }
                if (enabled) {
                    messaging.f();
                    return;
                }
                return;
        }
    }

    /**
     * type must match target's class as run()'s cases expect, or the cast there throws
     * ClassCastException; with type 6 the target must already be a WeakReference to a zzcyt.
     */
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
