/*
 * Acts as one callback object for several jobs: it builds Crashlytics request headers and report
 * parameters, parses successful HTTP response bodies into JSON, relays mediation rewarded-ad load
 * results, and handles ad load results and failures. The three Object fields are cast to different
 * types depending on which constructor built the instance and on kind. The result and failure
 * handlers branch on kind: 4 is the banner path, 5 the interstitial path, and any other value the
 * rewarded path, as their log tags show. Each branch locks the owner object, passes null to it
 * first, and calls the callback last. Casts are unchecked, so the constructor's argument order
 * must match the methods later called.
 */
package app.ads.callbacks;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import logging.Logger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.internal.ads.ah_2;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbba;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzbol;
import com.google.android.gms.internal.ads.zzbpp;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbrk;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbtw;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcqo;
import com.google.android.gms.internal.ads.zzcrl;
import com.google.android.gms.internal.ads.zzcsn;
import com.google.android.gms.internal.ads.zzdac;
import com.google.android.gms.internal.ads.zzddu;
import com.google.android.gms.internal.ads.zzder;
import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzdmg;
import com.google.android.gms.internal.ads.zzefe;
import com.google.android.gms.internal.ads.zzeft;
import com.google.android.gms.internal.ads.zzepe;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzerw;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzeua;
import com.google.android.gms.internal.ads.zzeuf;
import com.google.android.gms.internal.ads.zzfko;

import settings.PurchasesResponseListener;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import app.tasks2.TaskRunnable;

import org.json.JSONObject;

import requests.RequestFactory;

import oblanex.HttpResponse;

import installation.InstallationIdProvider;

public final class AdLoaderCallback implements zzbok, MediationAdLoadCallback, ah_2, zzfko {

    /**
     * Chooses the branch in zzb(Object) and zza(Throwable): 4, 5, or the default for every other
     * value. The URL constructors set 7, which lands in the default branch.
     */
    public int kind;

    /**
     * Cast to zzbti in the mediation callbacks, to zzeft in the result handlers, to zzbxv or zzbpq
     * elsewhere, and holds the URL string when built by the URL constructors.
     */
    public final Object callback;

    public final Object source;

    public final Object owner;


    /**
     * Arguments are stored as callback, source, owner without type checks, so a wrong order shows
     * up only later as a ClassCastException at the first cast.
     */
    public AdLoaderCallback(Object obj1, Object obj2, Object obj3, int value) {
        this.kind   = value;
        this.callback  = obj1;
        this.source    = obj2;
        this.owner     = obj3;
    }

    // Same as the four-argument form, but with the owner passed first.
    public AdLoaderCallback(Object obj1, Object obj2, Object obj3, int value, int marker) {
        this.kind      = value;
        this.owner     = obj1;
        this.callback  = obj2;
        this.source    = obj3;
    }

    /**
     * Fixed client headers are set first, then per-device values from information; putHeader drops
     * any null, so a missing device model just leaves that header out. The provider must be an
     * InstallationIdProvider or the cast throws.
     */
    public static void addCrashlyticsHeaders(http.HttpRequest request, PurchasesResponseListener information) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", information.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        // The client version is a fixed literal here, not read from information.
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.1");

        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", information.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", information.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", information.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) information.installationIdProvider).getInstallationId());
    }

    public static void putHeader(http.HttpRequest request, String str, String str2) {

        // Null headers are not allowed
        if (str2 != null) {
            request.headers.put(str, str2);
        }
    }

    /**
     * Creates the request parameters from the given data source.
     */
    public static HashMap createReportParams(PurchasesResponseListener information) {

        // Values are all strings; build_version and display_version are put even when null.
        HashMap map = new HashMap();

        map.put("build_version", information.buildVersion);
        map.put("display_version", information.displayVersion);
        // The int source is written as decimal text, for example 4 becomes "4".
        map.put("source", Integer.toString(information.source));

        String str = information.instanceId;
        // TextUtils.isEmpty is true for both null and "", so in either case no instance entry is
        // added.
        if (!TextUtils.isEmpty(str)) {
            map.put("instance", str);
        }

        return map;
    }

    /**
     * Parses the JSON body of a successful response; returns null otherwise.
     */
    public final JSONObject parseResponse(HttpResponse request) {

        JSONObject json = null;
        int statusCode        = request.code;

        ((Logger) this.owner).getClass();

        // Only 200, 201, 202 and 203 count as success; 204 and every other code return null
        // without reading the body.
        boolean isSuccess = statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED || statusCode == HttpURLConnection.HTTP_ACCEPTED || statusCode == HttpURLConnection.HTTP_NOT_AUTHORITATIVE;

        if (isSuccess) {

            String body = (String) request.body;

            try {
                // Any parse failure is caught and leaves json null, so callers get null both for a
                // failed status and for a malformed body.
                json = new JSONObject(body);
            } catch (Exception e) {
                
                ((Logger) this.owner).getClass();
                ((Logger) this.owner).getClass();
            }

        } else {

            ((Logger) this.owner).getClass();
        }

        return json;
    }

    /**
     * Passes the error's zza() form to the callback; a RemoteException from that call is logged
     * with an empty message and not rethrown.
     */
    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbti) this.callback).zzg(adError.zza());
        } catch (RemoteException e) {
            zzccn.zzg("", e);
        }
    }

    @Override
    public final Object onSuccess(Object obj) {

        mediation.MediationCallbackWrapper adCallback;
        MediationRewardedAd rewardedAd = (MediationRewardedAd) obj;

        if (rewardedAd == null) {

            zzccn.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");

            try {
                ((zzbti) this.callback).zzf("Adapter returned null.");
            } catch (RemoteException e) {
                zzccn.zzg("", e);
            }

            adCallback = null;

        } else {

            try {

                zzbtw.zzd((zzbtw) this.owner, rewardedAd);

                ((zzbti) this.callback).zze();

            } catch (RemoteException e) {
                zzccn.zzg("", e);
            }

            adCallback = new mediation.MediationCallbackWrapper((zzbrk) this.source, 4);
        }

        return adCallback;
    }
    
    @Override
    public final void onFailure(String str) {
        // Builds an error with code 0 and domain "undefined", then reuses the AdError overload so
        // both failure paths report the same way.
        AdError adError = new AdError(0, str, "undefined");
        onFailure(adError);
    }

    /**
     * A null url throws before any field is assigned. The owner becomes the shared Logger
     * instance, which parseResponse relies on when it casts owner to Logger.
     */
    public AdLoaderCallback(String url, RequestFactory callback) {
        this.kind = 7;
        
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }

        this.owner    = Logger.instance;
        this.source   = callback;
        this.callback = url;
    }

    /**
     * Delegates with the arguments swapped, so the null url check applies here as well.
     */
    public AdLoaderCallback(RequestFactory callback, String url) {
        this(url, callback);
        
        this.kind = 7;
    }

    /**
     * Hands the three fields, cast to zzbxv and two Strings, to the given zzerw object in
     * callback, source, owner order.
     */
    @Override
    public final void zza_6(Object obj) {
        ((zzerw) obj).zzf((zzbxv) this.callback, (String) this.source, (String) this.owner);
    }

    @Override
    public final void zza() {
        // The n8_2 task runs on zzr.zza's handler after 10000 ms (10 seconds), not during this
        // call.
        zzr.zza.postDelayed(new n8_2((zzbpq) this.callback, (zzbpp) this.source, (zzbol) this.owner, 0), 10000L);
    }

    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {

            case 4:

                zzcqo bannerAd = (zzcqo) obj;

                synchronized (((zzepe) this.owner)) {

                    // Runs inside the owner's lock, like every step of this branch, so no other
                    // thread synchronizing on the owner sees a half-updated banner state.
                    zzepe.zzk((zzepe) this.owner, null);

                    // The container is emptied first so only the new banner view stays in it.
                    zzepe.zzl((zzepe) this.owner).removeAllViews();

                    // Android refuses to add a view that already has a parent, so a banner view
                    // attached elsewhere is detached first, with a warning naming the adapter, or
                    // "" when there is none.
                    if (bannerAd.zza() != null) {

                        ViewParent parent = bannerAd.zza().getParent();

                        if (parent instanceof ViewGroup) {
                            String adapterName = bannerAd.zzm() != null ? bannerAd.zzm().zze() : "";

                            int length = String.valueOf(adapterName).length();

                            // 78 is the exact length of the two fixed parts, 26 plus 52
                            // characters. For an adapter name of "X" the capacity is 79.
                            StringBuilder sb = new StringBuilder(length + 78);

                            sb.append("Banner view provided from ");
                            sb.append(adapterName);
                            sb.append(" already has a parent view. Removing its old parent.");

                            zzccn.zzi(sb.toString());

                            ((ViewGroup) parent).removeView(bannerAd.zza());
                        }
                    }

                    // The same flag is read twice: once for wiring the events object to the owner,
                    // once for queueing the TaskRunnable after the callback.
                    zzbfi<Boolean> flag = zzbfq.zzft;

                    if (zzbba.zzc().zzb(flag).booleanValue()) {
                        zzdac events = bannerAd.zzo();

                        events.zza(zzepe.zzn((zzepe) this.owner));
                        events.zzb(zzepe.zzm((zzepe) this.owner));
                    }

                    zzepe.zzl((zzepe) this.owner).addView(bannerAd.zza());

                    ((zzeft) this.callback).zzb(bannerAd);

                    if (zzbba.zzc().zzb(flag).booleanValue()) {

                        Executor executor = zzepe.zzo((zzepe) this.owner);
                        zzefe listener     = zzepe.zzn((zzepe) this.owner);

                        listener.getClass();
                        executor.execute(new TaskRunnable(listener, 5));
                    }

                    // Passes the banner's zzg() value to the owner's zzp object as the last step
                    // under the lock.
                    zzepe.zzp((zzepe) this.owner).zzd(bannerAd.zzg());

                }

                break;

            case 5:

                zzcsn interstitialAd = (zzddu) obj;

                synchronized (((zzeqx) this.owner)) {

                    zzeqx.zze((zzeqx) this.owner, null);

                    zzbfi<Boolean> flag = zzbfq.zzfv;

                    if (zzbba.zzc().zzb(flag).booleanValue()) {
                        zzdac events = interstitialAd.zzo();

                        events.zza(zzeqx.zzg((zzeqx) this.owner));
                        events.zzd(zzeqx.zzf((zzeqx) this.owner));
                    }

                    ((zzeft) this.callback).zzb(interstitialAd);

                    if (zzbba.zzc().zzb(flag).booleanValue()) {
                        // Both tasks are only queued here and run on the owner's executor,
                        // possibly after the lock is released.
                        zzeqx.zzh((zzeqx) this.owner).execute(new b5_2(this, 6));

                        zzeqx.zzh((zzeqx) this.owner).execute(new rb(this, 5));
                    }

                }

                break;

            default:

                zzcsn rewardedAd = (zzdmb) obj;
                
                synchronized ((zzesf) this.owner) {
                
                    // The owner's zzd listener is attached to the ad's events before the callback
                    // is told of success.
                    rewardedAd.zzo().zzd(zzesf.zzd((zzesf) this.owner));

                    ((zzeft) this.callback).zzb(rewardedAd);

                    Executor executor   = zzesf.zze((zzesf) this.owner);
                    zzerw listener     = zzesf.zzd((zzesf) this.owner);
                    listener.getClass();

                    // The listener is reached twice: once through a queued TaskRunnable with tag 6
                    // and once by the direct zzl() call on this thread.
                    executor.execute(new TaskRunnable(listener, 6));

                    zzesf.zzd((zzesf) this.owner).zzl();

                }

                break;

        }
    }

    @Override
    public final void zza(Throwable th) {
        switch (this.kind) {

            case 4:

                // The throwable is turned into a zzazm error before the lock is taken, so the
                // conversion does not run under it.
                zzazm failure = ((zzcrl) this.source).zzb().zzg(th);

                synchronized (((zzepe) this.owner)) {

                    zzepe.zzk((zzepe) this.owner, null);

                    ((zzcrl) this.source).zza().zzbM(failure);

                    zzbfi<Boolean> flag = zzbfq.zzft;

                    if (zzbba.zzc().zzb(flag).booleanValue()) {
                        zzepe.zzo((zzepe) this.owner).execute(new e2_2(this, failure, 4));
                    }

                    // Passes 60 to the owner's zzp object; only the banner failure path does this.
                    zzepe.zzp((zzepe) this.owner).zzd(60);

                    // Records the error code together with th and a tag naming the loader; the
                    // callback's zza_5 is then called as the final step.
                    zzeua.zza(failure.zza, th, "BannerAdLoader.onFailure");

                    ((zzeft) this.callback).zza_5();

                }

                break;

            case 5:

                zzazm interstitialFailure = ((zzder) this.source).zzb().zzg(th);

                synchronized (((zzeqx) this.owner)) {

                    zzeqx.zze((zzeqx) this.owner, null);

                    ((zzder) this.source).zza().zzbM(interstitialFailure);

                    zzbfi<Boolean> flag = zzbfq.zzfv;

                    if (zzbba.zzc().zzb(flag).booleanValue()) {
                        zzeqx.zzh((zzeqx) this.owner).execute(new d2_2(this, interstitialFailure, 5));

                        zzeqx.zzh((zzeqx) this.owner).execute(new e2_2(this, interstitialFailure, 5));
                    }

                    zzeua.zza(interstitialFailure.zza, th, "InterstitialAdLoader.onFailure");

                    ((zzeft) this.callback).zza_5();
                }

                break;

            default:

                // zzc() may give null. In that case the error is built from th alone by zzeuf.zzb.
                zzdmg pendingLoader = (zzdmg) zzesf.zzf((zzesf) this.owner).zzc();

                zzazm rewardedFailure = pendingLoader == null ? zzeuf.zzb(th, null) : pendingLoader.zzc().zzg(th);

                synchronized ((zzesf) this.owner) {

                    // With a loader, its reporter gets the error and a follow-up task is queued.
                    // Without one, the owner's listener gets it and the zzg(owner, source) chain
                    // ends in zzp().
                    if (pendingLoader != null) {
                        pendingLoader.zzb().zzbM(rewardedFailure);

                        zzesf.zze((zzesf) this.owner).execute(new e2_2(this, rewardedFailure, 6));
                    } else {

                        zzesf.zzd((zzesf) this.owner).zzbM(rewardedFailure);

                        zzesf.zzg((zzesf) this.owner, (rr) this.source).zza().zzc().zzd().zzp();

                    }


                // Unlike the other two branches, this log call and zza_5 run while still holding
                // the owner's lock.
                zzeua.zza(rewardedFailure.zza, th, "RewardedAdLoader.onFailure");

                ((zzeft) this.callback).zza_5();

                }

                break;
        }
    }
    
}
