/*
 * Covers stickers in two ways. Through the editor: a catalogue module named stickers is added
 * before the editor opens, the module is tapped, a grid item is clicked, and the element container
 * must gain one ImageView whose drawable loads later. Directly on the model: a ResultDataV4
 * holding two stickers is turned into template JSON as the editor builds it. Both use element ids
 * of the emoji category.
 */
package com.privinia.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.GsonBuilder;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;

import org.junit.Test;

/** Stickers: a sticker of the modules panel's stickers module is placed on the design. */
public class EditorStickerTest extends EditorTestBase {

    @Test
    public void aTappedStickerIsAddedToTheDesign() throws Exception {
        // Must run before openEditor so the panel built with the editor lists the stickers module.
        addCatalogueModule("stickers", "Stickers", "emoji", "Emoji");
        EditorV4Activity editor = openEditor("birthday");
        EditorScreenModulesFragment panel = editor.modulesFragment;
        int before = editor.constraintElements.getChildCount();
        tapModule(editor, "stickers");
        // Four items and the adapter's category set to stickers show the panel has switched
        // modules before any row is clicked.
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "stickers".equals(panel.adapter.category)));
        // Grid row 2 holds element emoji-3, the id checked below.
        holderAt(panel.recyclerGridResultData, 2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, editor.constraintElements.getChildCount());
        assertTrue(editor.constraintElements.getChildAt(before) instanceof ImageView);
        // The last entry of the editor's sticker list is the one just added.
        assertEquals("emoji-3", editor.stickers.get(editor.stickers.size() - 1).getElementUniqueId());
        // The image loads asynchronously, so only its eventual drawable is awaited.
        assertTrue(waitFor(() -> ((ImageView) editor.constraintElements.getChildAt(before)).getDrawable() != null));
    }

    @Test
    public void theTemplateOfADesignListsEachOfItsStickers() {
        Sticker first = new Sticker();
        first.setElementUniqueId("emoji-1");
        Sticker second = new Sticker();
        second.setElementUniqueId("emoji-2");
        ResultDataV4 design = new ResultDataV4();
        // setStickers holds only second, while both stickers go into the list. The check below
        // looks for first, which is only in the list, so it passes only if the template is built
        // from the list.
        design.setStickers(second);
        design.getStickersList().add(first);
        design.getStickersList().add(second);

        // The template JSON that Post sends, built as the editor builds it.
        String template = CreateTemplateJson.removeNullValues(new GsonBuilder().serializeNulls().create(), CreateTemplateJson.create(design));
        // The template is also the assertion message, so a failure prints the whole JSON.
        assertTrue(template, template.contains("\"emoji-1\""));
    }
}
