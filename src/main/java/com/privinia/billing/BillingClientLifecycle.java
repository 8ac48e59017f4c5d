package com.privinia.billing;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one Play Billing client (subscriptions), tied to the lifecycle of the screen that
 * observes it (home, editor): connects on create, disconnects on destroy. The plan picker asks it
 * for the monthly and yearly SKU details (skusWithSkuDetails); a screen launches the purchase with
 * launchBillingFlow; purchases that Play reports as bought come out of purchaseUpdateEvent, and the
 * screen then has the server acknowledge them (api/acknowledge_subscription), whose answer decides
 * whether the user is pro. Without Play (as under Robolectric) the connection fails, no SKU details
 * and no purchases arrive, and the user stays unpaid.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    private static volatile BillingClientLifecycle INSTANCE;

    /** Purchases newly reported as bought; observers send each to the server. */
    public final MutableLiveData<List<Purchase>> purchaseUpdateEvent = new MutableLiveData<>();
    /** SKU id to its details, for the SKUs last queried. */
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    private final Application app;
    private BillingClient billingClient;
    private List<String> pendingSkuQuery;

    private BillingClientLifecycle(Application app) {
        this.app = app;
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        connect();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
    }

    private void connect() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        }
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (pendingSkuQuery != null) {
                querySkuDetails(pendingSkuQuery);
            }
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Connects again on the next query.
    }

    /** Asks Play for the details of these subscription SKUs; the answer goes to skusWithSkuDetails. */
    public void querySkuDetails(List<String> skus) {
        pendingSkuQuery = new ArrayList<>(skus);
        if (billingClient == null || !billingClient.isReady()) {
            connect();
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS).setSkusList(pendingSkuQuery).build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                return;
            }
            Map<String, SkuDetails> map = new HashMap<>();
            for (SkuDetails details : detailsList) {
                map.put(details.getSku(), details);
            }
            pendingSkuQuery = null;
            skusWithSkuDetails.postValue(map);
        });
    }

    /** Subscriptions already owned (e.g. bought on another device) are reported like new ones. */
    public void queryPurchases() {
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                postPurchased(purchases);
            }
        });
    }

    /** Opens Play's purchase screen; the outcome arrives in onPurchasesUpdated. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (billingClient == null || !billingClient.isReady()) {
            connect();
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
        }
        return billingClient.launchBillingFlow(activity, params).getResponseCode();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled, failed or pending purchases change nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            postPurchased(purchases);
        }
    }

    private void postPurchased(List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                bought.add(purchase);
            }
        }
        if (!bought.isEmpty()) {
            purchaseUpdateEvent.postValue(bought);
        }
    }
}
