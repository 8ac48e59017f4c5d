package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import app.cache.key.PrefKeys;
import app.cutout.CutoutConstants;

import com.privinia.ui.uploaddesign.UploadDesignService;
import com.wowfie.R;

import org.junit.Test;

/** A pro user's download exports the creation and queues the design upload. */
public class EditorExportTest extends EditorTestBase {

    @Test
    public void proDownloadQueuesTheDesignUpload() throws Exception {
        shadowOf(app).grantPermissions(CutoutConstants.storagePermissions);
        prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
        EditorV4Activity editor = openEditor("birthday");
        editor.findViewById(R.id.tvDownload).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The design goes to UploadDesignService as job 1001 (Robolectric's JobScheduler keeps the
        // job but not its work, so the service itself does not run here).
        android.app.job.JobInfo job = ((android.app.job.JobScheduler) app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(1001);
        assertNotNull(job);
        assertEquals(UploadDesignService.class.getName(), job.getService().getClassName());
    }
}
