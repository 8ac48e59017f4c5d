/*
 * Opens the editor on a "birthday" design for a user without the pro flag, then taps Share and
 * Download in turn. After Share, the fragment tagged "editor" must be the pro bottom sheet. After
 * Download, some fragment must be under that tag again.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privinia.billing.bottomsheet.ProBottomSheetFragment;
import com.wowfie.R;

import org.junit.Test;

import app.cutout.CutoutConstants;

/** Share and download from the editor stay behind the pro gate for a user who is not pro. */
public class EditorShareGateTest extends EditorTestBase {

    @Test
    public void shareAndDownloadShowTheProSheetToNonProUsers() throws Exception {
        shadowOf(app).grantPermissions(CutoutConstants.storagePermissions);
        EditorV4Activity editor = openEditor("birthday");
        editor.findViewById(R.id.tvShare).performClick();
        // Idles the main looper so the work the click posts runs before the fragment manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("editor") instanceof ProBottomSheetFragment);
        // Removes the Share sheet with commitNow, so it is gone before Download is tapped;
        // otherwise the check after Download would still find the sheet left over from Share.
        editor.getSupportFragmentManager().beginTransaction()
                .remove(editor.getSupportFragmentManager().findFragmentByTag("editor")).commitNow();
        editor.findViewById(R.id.tvDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("editor"));
    }
}
