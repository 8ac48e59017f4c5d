package com.privinia.billing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.Map;

/**
 * Turns the plan chosen in the plan picker into a purchase: buyBasic finds the SKU's details and
 * posts the purchase parameters on buyEvent; the screen that observes it launches the flow through
 * BillingClientLifecycle. A SKU whose details never arrived (no Play, unknown id) buys nothing.
 */
public class BillingViewModel extends AndroidViewModel {
    public final MutableLiveData<BillingFlowParams> buyEvent = new MutableLiveData<>();
    private final BillingClientLifecycle billingClientLifecycle;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        billingClientLifecycle = BillingClientLifecycle.getInstance(application);
    }

    public void buyBasic(String sku) {
        Map<String, SkuDetails> details = billingClientLifecycle.skusWithSkuDetails.getValue();
        SkuDetails skuDetails = details == null ? null : details.get(sku);
        if (skuDetails == null) {
            return;
        }
        buyEvent.postValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }
}
