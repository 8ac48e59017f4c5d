/*
 * Opens the "birthday" editor and presses the clone tool as a non-pro user. The latest dialog must
 * be the editor's badContentDialog, shown with its start-video and close buttons. Neither
 * photosList nor the flCutouts children may grow, and closing the prompt dismisses it without
 * adding a photo.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.wowfie.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The clone tool stays behind its pro / rewarded-ad gate: a non-pro user gets the ad prompt, no clone. */
public class EditorCloneGateTest extends EditorTestBase {

    @Test
    public void cloneShowsTheRewardedAdPromptToNonProUsers() throws Exception {
        EditorV4Activity editor = openEditor("birthday");
        // Both counts are taken before the click, so any clone that slipped past the gate would
        // show as growth.
        int photos = editor.photosList.size();
        int views = editor.flCutouts.getChildCount();
        editor.findViewById(R.id.tvClone).performClick();
        // Pending main-thread work runs, so the dialog shown by the click is registered before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertSame(editor.badContentDialog, prompt);
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.btnStartVideo));
        assertNotNull(prompt.findViewById(R.id.imgClose));
        assertEquals(photos, editor.photosList.size());
        assertEquals(views, editor.flCutouts.getChildCount());
        prompt.findViewById(R.id.imgClose).performClick();
        assertTrue(!prompt.isShowing());
        assertEquals(photos, editor.photosList.size());
    }
}
