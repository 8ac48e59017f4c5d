/*
 * Tests the update check and its two prompts. The first test runs UpdateConfigWorker through a
 * WorkManager built with synchronous executors and reads the product ids and print version it
 * writes into prefs. It resets the WorkManager delegate afterwards. The other two tests show the
 * forced dialog and the recommended bottom sheet against a host from host(). They read the status
 * the host records: 1 after the forced prompt's update button and 2 after the sheet's update
 * button. The sheet's later button sets remindLater instead.
 */
package com.privinia.ui.app_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.cache.key.PrefKeys;

import com.privinia.ui.login.AccountTestBase;
import com.privinia.ui.update_workmanager.UpdateConfigWorker;
import com.wowfie.R;

import org.junit.Test;

/** The update check (UpdateConfigWorker, conf/android_config.json) and the forced and recommended prompts. */
public class UpdatePromptsTest extends AccountTestBase {

    @Test
    public void theWorkerStoresTheRemoteConfig() {
        // The default process name lets WorkManager's own scheduler run the work in this process.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setDefaultProcessName(app.getPackageName()).build();
        // The Runnable::run executors run the work on the calling thread. The delegate makes
        // WorkManager.getInstance return this instance instead of building its own.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
        try {
            WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(UpdateConfigWorker.class));
            // An empty monthly id, the default here, means the worker has not stored the config
            // yet. The reads below only start once it is set.
            waitFor("the config", () -> !prefs.getString(PrefKeys.MONTHLY_PRODUCT_ID, "").isEmpty());
            assertEquals("wowfie_monthly", prefs.getString(PrefKeys.MONTHLY_PRODUCT_ID, ""));
            assertEquals("wowfie_yearly", prefs.getString(PrefKeys.YEARLY_PRODUCT_ID, ""));
            assertEquals("3.3.6", prefs.getString(PrefKeys.PRINT_VERSION, ""));
        } finally {
            // The delegate is cleared even when an assertion fails, so later tests do not get this
            // instance.
            WorkManagerImpl.setDelegate(null);
        }
    }

    @Test
    public void theForcedPromptReportsUpdate() {
        Host host = host();
        ForceUpdateDialog dialog = new ForceUpdateDialog(host, "New designs", host);
        dialog.show();
        idle();
        assertEquals("New designs", ((TextView) dialog.findViewById(R.id.tv_feature)).getText().toString());
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals(1, host.updateStatus);
    }

    @Test
    public void theRecommendedPromptReportsUpdateOrLater() {
        Host host = host();
        UpdateBottomSheetDialog sheet = new UpdateBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("msg", "Faster cut-outs");
        args.putString("latest_version", "3.4.0");
        // The arguments are set before show; the info text is expected to end with the
        // latest_version value, "3.4.0".
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "update");
        idle();
        TextView info = sheet.requireView().findViewById(R.id.tv_info);
        assertTrue(info.getText().toString().endsWith("3.4.0"));
        sheet.requireView().findViewById(R.id.btn_later).performClick();
        assertTrue(host.remindLater);
        // Work posted by the later click runs before the same sheet's update button is pressed.
        idle();
        sheet.requireView().findViewById(R.id.btn_update).performClick();
        assertEquals(2, host.updateStatus);
    }
}
