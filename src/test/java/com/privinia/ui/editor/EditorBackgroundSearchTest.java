/*
 * Checks the background search flow started from the editor's modules panel. Tapping the search
 * field starts EditorSearchBackgroundActivity, which is built from the captured intent and must
 * first load two background categories. Text typed in its search box yields result rows, and
 * tapping a category row finishes the search screen. pickSkiesElement from the editor base class
 * then carries the pick back to the editor, so the design's background can be checked. The second
 * test stops the local server before searching and checks only that the progress spinner ends
 * hidden.
 */
package com.privinia.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Backgrounds: searched in the background search screen, picked from the results, set as the design's background. */
public class EditorBackgroundSearchTest extends EditorTestBase {

    @Test
    public void aSearchedBackgroundBecomesTheDesignsBackground() throws Exception {
        EditorV4Activity editor = editorOnBackgrounds();
        editor.modulesFragment.tv_search_background.performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorSearchBackgroundActivity.class.getName(), request.getComponent().getClassName());

        EditorSearchBackgroundActivity search = Robolectric.buildActivity(EditorSearchBackgroundActivity.class, request).setup().get();
        assertTrue(waitFor(() -> search.backgroundCategories.size() == 2));
        search.editTextSearch.setText("sk");
        // The search is not sent at once: a real 600 ms sleep and 1000 ms of main-looper time both
        // pass before the results are awaited, so a delay on either clock has run out.
        Thread.sleep(600L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L));
        GlobalSearchDesignsAdapter results = search.searchResultsAdapter;
        assertTrue(waitFor(() -> results.getItemCount() == 2));
        // Row 0 searches the typed text; row 1 is the Skies category.
        holderAt(search.recycler_search_categories, 1).itemView.findViewById(com.wowfie.R.id.ll_design_item).performClick();
        assertTrue(search.isFinishing());

        // The fourth argument picks among the Skies elements: 1 gives skies-2 here, as 0 gives
        // skies-1 in the category search test.
        pickSkiesElement(editor, request, search, 1);
        assertEquals("skies-2", editor.resultData.getBackgrounds().getElementUniqueId());
    }

    @Test
    public void aFailedSearchHidesTheSpinner() throws Exception {
        EditorV4Activity editor = editorOnBackgrounds();
        editor.modulesFragment.tv_search_background.performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        EditorSearchBackgroundActivity search = Robolectric.buildActivity(EditorSearchBackgroundActivity.class, request).setup().get();
        assertTrue(waitFor(() -> search.backgroundCategories.size() == 2));
        // The connection is lost before the search is sent.
        server.stop();
        server = null;
        search.editTextSearch.setText("sk");
        Thread.sleep(600L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L));
        // With no reply the only outcome checked is the spinner's GONE state; no result rows are
        // expected.
        assertTrue(waitFor(() -> search.progress_circular.getVisibility() == View.GONE));
    }
}
