/*
 * Holds a subscription type string in LiveData, so every observer sharing this ViewModel sees each
 * value set.
 */
package com.privinia.billing.bottomsheet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SubscriptionSharedViewModel extends ViewModel {

    private MutableLiveData<String> subscriptionType = new MutableLiveData<String>();

    public MutableLiveData<String> getType() {
        return subscriptionType;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setSubscriptionType(String type) {
        subscriptionType.setValue(type);
    }
}
