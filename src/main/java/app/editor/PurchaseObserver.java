/*
 * Observes the list of completed purchases and builds one acknowledgement request per purchase,
 * sending each through the activity's acknowledgeViewModel. A null list does nothing. A non-null
 * list, even an empty one, logs the Pro_Success event once. Each purchase also registers a
 * MultiTargetObserver, built with the activity and 2, on the acknowledgement status.
 */
package app.editor;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.privinia.billing.api.AcknowledgeApiRequestModel;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AppShareHelper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import com.google.gson.Gson;
import app.userprofile.listeners.MultiTargetObserver;

import java.util.List;

public final class PurchaseObserver implements Observer<List<Purchase>> {
    public final EditorV4Activity activity;

    @Override // Observer
    public final void onChanged(List<Purchase> list) {
        EditorV4Activity editor = this.activity;
        if (list != null) {
            ShareHelper.logEvent("Pro_Success");
            for (Purchase purchase : list) {
                purchase.getSkus().get(0);
                purchase.getPurchaseToken();
                AcknowledgeApiRequestModel acknowledgeApiRequestModel = new AcknowledgeApiRequestModel();
                acknowledgeApiRequestModel.setPurchaseToken(purchase.getPurchaseToken());
                // Only the first SKU is sent as the product id; a purchase with no SKUs throws
                // IndexOutOfBoundsException when its first SKU is read above.
                acknowledgeApiRequestModel.setProductId((String) purchase.getSkus().get(0));
                acknowledgeApiRequestModel.setUserId(String.valueOf(editor.prefs.get(0, PrefKeys.USER_ID)));
                // Passing the original JSON string through Gson encodes it as a JSON string
                // literal, with surrounding quotes and escaped characters, rather than as the raw
                // purchase object.
                acknowledgeApiRequestModel.setSubscriptionReceipt(new Gson().toJson(purchase.getOriginalJson()));
                // The OS release and the device model are read from android.os.Build at send time.
                acknowledgeApiRequestModel.setOsVersion(Build.VERSION.RELEASE);
                acknowledgeApiRequestModel.setOsType(1);
                acknowledgeApiRequestModel.setDeviceModel(Build.MODEL);
                acknowledgeApiRequestModel.setAppVersion("3.3.6");
                acknowledgeApiRequestModel.setUserIpAddress(AppShareHelper.getInstance().localIpAddress());
                acknowledgeApiRequestModel.setUserPublicIpAddress(editor.ipAddress);
                editor.acknowledgeViewModel.getAcknowledgeToken(acknowledgeApiRequestModel);
                // observe ties the observer to the activity's lifecycle, and a new observer is
                // added for every purchase in every list delivered.
                editor.acknowledgeViewModel.getAckStatus().observe(editor, new MultiTargetObserver(editor, 2));
            }
        }
    }

    public PurchaseObserver(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }
}
