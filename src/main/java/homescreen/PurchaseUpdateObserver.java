/*
 * Sends each purchase from the billing list to the screen's acknowledge view model as one request
 * (token, first SKU, user id, receipt, device and app details, local and public IP), then watches
 * the acknowledge status. A status with is_pro_account equal to 1 sets IS_PRO_USER; nothing here
 * clears it.
 */
package homescreen;

import android.os.Build;

import androidx.lifecycle.Observer;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.privinia.billing.api.AcknowledgeApiRequestModel;
import com.privinia.billing.api.AcknowledgeResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;

import java.util.List;

/**
 * The home screen's answer to new purchases: each is sent to the server to be acknowledged; the
 * server's answer (is_pro_account) decides whether the user is pro.
 */
public final class PurchaseUpdateObserver implements Observer<List<Purchase>> {
    public final HomeScreenActivity activity;

    public PurchaseUpdateObserver(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Purchase> list) {
        if (list == null) {
            return;
        }
        // Logged once for every non-null list, even an empty one, before any request goes out.
        ShareHelper.logEvent("Pro_Success");
        for (Purchase purchase : list) {
            AcknowledgeApiRequestModel request = new AcknowledgeApiRequestModel();
            request.setPurchaseToken(purchase.getPurchaseToken());
            // A purchase with no SKU is sent with an empty product id.
            request.setProductId(purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0));
            request.setUserId(String.valueOf(activity.prefs.getInt(0, PrefKeys.USER_ID)));
            // Gson writes the original JSON string as a quoted, escaped JSON string, so the
            // receipt is a string value, not a nested object.
            request.setSubscriptionReceipt(new Gson().toJson(purchase.getOriginalJson()));
            request.setOsVersion(Build.VERSION.RELEASE);
            request.setOsType(1);
            request.setDeviceModel(Build.MODEL);
            request.setAppVersion("3.3.6");
            request.setUserIpAddress(AppShareHelper.localIpAddress());
            request.setUserPublicIpAddress(activity.userIpAddress);
            activity.acknowledgeViewModel.getAcknowledgeToken(request);
        }
        // Earlier observers are dropped first, so each status is handled by one observer, not one
        // per purchase list.
        activity.acknowledgeViewModel.getAckStatus().removeObservers(activity);
        activity.acknowledgeViewModel.getAckStatus().observe(activity, new Observer<AcknowledgeResponseModel>() {
            @Override
            public void onChanged(AcknowledgeResponseModel response) {
                if (response != null && response.getIsProAccount() == 1) {
                    activity.prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
                }
            }
        });
    }
}
