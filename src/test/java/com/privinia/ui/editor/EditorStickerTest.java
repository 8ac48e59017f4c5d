package com.privinia.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;

import org.junit.Test;

/** Stickers: a sticker of the modules panel's stickers module is placed on the design. */
public class EditorStickerTest extends EditorTestBase {

    @Test
    public void aTappedStickerIsAddedToTheDesign() throws Exception {
        addCatalogueModule("stickers", "Stickers", "emoji", "Emoji");
        EditorV4Activity editor = openEditor("birthday");
        EditorScreenModulesFragment panel = editor.modulesFragment;
        int before = editor.constraintElements.getChildCount();
        tapModule(editor, "stickers");
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "stickers".equals(panel.adapter.category)));
        holderAt(panel.recyclerGridResultData, 2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, editor.constraintElements.getChildCount());
        assertTrue(editor.constraintElements.getChildAt(before) instanceof ImageView);
        assertEquals("emoji-3", editor.stickers.get(editor.stickers.size() - 1).getElementUniqueId());
        assertTrue(waitFor(() -> ((ImageView) editor.constraintElements.getChildAt(before)).getDrawable() != null));
    }
}
