package com.privinia.billing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The subscription state of the screen that creates it (home, editor): the purchases that Play
 * reports through BillingClientLifecycle. Being pro is decided by the server's acknowledgement,
 * not here.
 */
public class SubscriptionStatusViewModel extends AndroidViewModel {
    public final LiveData<List<Purchase>> purchases;

    public SubscriptionStatusViewModel(@NonNull Application application) {
        super(application);
        purchases = BillingClientLifecycle.getInstance(application).purchaseUpdateEvent;
    }
}
