package com.privinia.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Category search picker: a category picked there is what the modules panel shows next. */
public class EditorCategorySearchTest extends EditorTestBase {

    @Test
    public void aPickedCategoryLoadsInTheModulesPanel() throws Exception {
        addCatalogueModule("backgrounds", "Backgrounds", "textures", "Textures");
        addCatalogueModule("backgrounds", "Backgrounds", "skies", "Skies");
        EditorV4Activity editor = openEditor("birthday");
        EditorScreenModulesFragment panel = editor.modulesFragment;
        tapModule(editor, "backgrounds");
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "textures".equals(panel.cat_ob.getCategory_url())));
        panel.ivSearchCategory.performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorSearchActivity.class.getName(), request.getComponent().getClassName());

        EditorSearchActivity picker = Robolectric.buildActivity(EditorSearchActivity.class, request).setup().get();
        // Sorted by name: Skies, Textures.
        holderAt(picker.recyclerviewSearchCategory, 0).itemView.findViewById(R.id.container_item_category).performClick();
        assertTrue(picker.isFinishing());

        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000L));
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "skies".equals(panel.cat_ob.getCategory_url())));
        holderAt(panel.recyclerGridResultData, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("skies-1", editor.resultData.getBackgrounds().getElementUniqueId());
    }
}
