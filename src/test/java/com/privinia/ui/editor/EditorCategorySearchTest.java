/*
 * Checks the category picker opened by the modules panel's search icon. The started intent is
 * captured and built as EditorSearchActivity, its first row, Skies, is tapped, and
 * pickSkiesElement from the editor base class carries the pick back to the editor. The first test
 * checks the element that becomes the design's background. The second reloads the backgrounds
 * module first and then checks that a pick does not grow the parent category list.
 */
package com.privinia.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Category search picker: a category picked there is what the modules panel shows next. */
public class EditorCategorySearchTest extends EditorTestBase {

    @Test
    public void aPickedCategoryLoadsInTheModulesPanel() throws Exception {
        EditorV4Activity editor = editorOnBackgrounds();
        editor.modulesFragment.ivSearchCategory.performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorSearchActivity.class.getName(), request.getComponent().getClassName());

        EditorSearchActivity picker = Robolectric.buildActivity(EditorSearchActivity.class, request).setup().get();
        // Sorted by name: Skies, Textures.
        holderAt(picker.recyclerviewSearchCategory, 0).itemView.findViewById(R.id.container_item_category).performClick();
        assertTrue(picker.isFinishing());

        // Index 0 of the Skies elements gives skies-1, as the next line checks.
        pickSkiesElement(editor, request, picker, 0);
        assertEquals("skies-1", editor.resultData.getBackgrounds().getElementUniqueId());
    }

    @Test
    public void aPickAfterTheModuleIsOpenedAgainListsEachCategoryOnce() throws Exception {
        EditorV4Activity editor = editorOnBackgrounds();
        EditorScreenModulesFragment panel = editor.modulesFragment;
        // Parent count before the reload, the baseline for both later comparisons.
        int parents = panel.parentCategoryAdapter.getItemCount();
        // Backgrounds tapped again: its categories load a second time.
        tapModule(editor, "backgrounds");
        // Waits until the reload has settled with the same parent count and all 4 child items, so
        // the search icon is tapped on a fully loaded panel.
        assertTrue(waitFor(() -> panel.parentCategoryAdapter.getItemCount() == parents && panel.adapter.getItemCount() == 4));
        panel.ivSearchCategory.performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        EditorSearchActivity picker = Robolectric.buildActivity(EditorSearchActivity.class, request).setup().get();
        holderAt(picker.recyclerviewSearchCategory, 0).itemView.findViewById(R.id.container_item_category).performClick();

        pickSkiesElement(editor, request, picker, 0);
        // Still the first count: the pick made after the reload adds no duplicate parent
        // categories.
        assertEquals(parents, panel.parentCategoryAdapter.getItemCount());
    }
}
