/*
 * Drives the pro gate sheet and the plan-picker sheet on a test host activity. With no billing
 * service answering, the subscription path must end without a purchase. A purchase passed straight
 * into BillingClientLifecycle.onPurchasesUpdated must still reach purchaseUpdateEvent. Each test
 * writes the preferences the sheets read, then shows a sheet through the host's fragment manager.
 * It runs idle() so the transaction and posted work complete, then finds the fragment again by its
 * tag.
 */
package com.privinia.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.cache.key.PrefKeys;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.privinia.PriviNia;
import com.privinia.billing.bottomsheet.BillingBottomSheetFragment;
import com.privinia.billing.bottomsheet.ProBottomSheetFragment;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.ui.login.AccountTestBase;
import com.privinia.ui.login.FacebookLoginFragment;
import com.wowfie.R;

import org.junit.Test;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Pro gate and plan picker: without Play the subscription flow ends unpaid; only a test's own call reports a purchase. */
public class ProSheetsTest extends AccountTestBase {

    /**
     * A user who is not logged in taps continue on the gate, and the gate is expected to open the
     * login sheet. The login sheet carries the broadcast name to send after login and a flag
     * saying it came from the pro gate.
     */
    @Test
    public void aGuestIsAskedToLogInFirst() {
        Host host = host();
        ProBottomSheetFragment.newInstance("download", false).show(host.getSupportFragmentManager(), "pro");
        idle();
        ProBottomSheetFragment pro = (ProBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("pro");
        find(pro, R.id.pro_btn_continue).performClick();
        idle();
        FacebookLoginFragment login = null;
        // Scans every fragment because the login sheet is looked up by type, not by tag; if
        // several matched, the last one would win.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof FacebookLoginFragment) {
                login = (FacebookLoginFragment) f;
            }
        }
        assertNotNull("the login sheet opens", login);
        assertEquals("billing_flow", login.requireArguments().getString("postLoginBroadcast"));
        assertTrue(login.requireArguments().getBoolean("isFromPro"));
    }

    @Test
    public void theWaitAfterAWatchedAdCountsItsDaysInHours() {
        prefs.putBoolean("Ad Watched", true);
        // The saved time is set ten days ahead, and the wait is expected to be shown in hours. Ten
        // days are 240 hours, and a moment passes before the label is built, so it reads 239:59
        // followed by the seconds.
        prefs.putLong(PrefKeys.SAVED_TIME, Calendar.getInstance().getTimeInMillis() + TimeUnit.DAYS.toMillis(10));
        Host host = host();
        ProBottomSheetFragment.newInstance("download", false).show(host.getSupportFragmentManager(), "pro");
        idle();
        ProBottomSheetFragment pro = (ProBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("pro");
        String label = pro.proWatchAdAndDownload.getText().toString();
        assertTrue(label, label.contains("239:59:"));
    }

    @Test
    public void thePlanPickerEndsUnpaidWithoutPlay() {
        // Both plan product ids are seeded before the sheet opens, so the yearly tile can resolve
        // to the yearly id asserted below.
        prefs.putString(PrefKeys.MONTHLY_PRODUCT_ID, "wowfie_monthly");
        prefs.putString(PrefKeys.YEARLY_PRODUCT_ID, "wowfie_yearly");
        Host host = host();
        loginWithFacebook(host);
        BillingBottomSheetFragment.newInstance().show(host.getSupportFragmentManager(), "plans");
        idle();
        BillingBottomSheetFragment plans = (BillingBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("plans");
        // The note stays empty because no plan price ever arrives in this test.
        assertEquals("no note before a plan's price", "", plans.tvNote.getText().toString());
        // No Play Store: no plan details arrive.
        assertNull(BillingClientLifecycle.getInstance((PriviNia) app).skusWithSkuDetails.getValue());
        find(plans, R.id.cl_yearly).performClick();
        idle();
        find(plans, R.id.pro_btn_continue).performClick();
        idle();
        SubscriptionSharedViewModel chosen = new ViewModelProvider(host).get(SubscriptionSharedViewModel.class);
        assertEquals("wowfie_yearly", chosen.getType().getValue());
        BillingViewModel billing = new ViewModelProvider(host).get(BillingViewModel.class);
        // The purchase is started by hand with the id the sheet recorded. Without plan details no
        // buy event is posted, and the pro flag stays false.
        billing.buyBasic("wowfie_yearly");
        idle();
        assertNull("nothing to buy without the plan's details", billing.buyEvent.getValue());
        assertFalse(prefs.getBoolean(PrefKeys.IS_PRO_USER, false));
    }

    @Test
    public void onlyAPurchaseReportedByTheTestComesOut() throws Exception {
        BillingClientLifecycle billing = BillingClientLifecycle.getInstance((PriviNia) app);
        assertNull(billing.purchaseUpdateEvent.getValue());
        // A purchase built directly from its JSON fields and a signature; it never went through a
        // store.
        Purchase bought = new Purchase("{\"orderId\":\"test-1\",\"productId\":\"wowfie_yearly\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"test-token\",\"acknowledged\":false}", "test-signature");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Calls the listener as the billing client would, with an OK result. After idle() the same
        // purchase, token unchanged, must be the value of purchaseUpdateEvent.
        billing.onPurchasesUpdated(ok, Collections.singletonList(bought));
        idle();
        assertEquals("test-token", billing.purchaseUpdateEvent.getValue().get(0).getPurchaseToken());
    }
}
