package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** Sizes: the modules bar's sizes item lists the size presets; the square preset makes the canvas square. */
public class EditorSizeTest extends EditorPhotoTestBase {

    @Test
    public void squarePresetMakesTheCanvasSquare() throws Exception {
        EditorV4Activity editor = openEditorWithPhoto(writePhoto());
        View cache = editor.constraintCache;
        // The photo's design is a portrait (size type 8): the canvas is 9:16.
        assertEquals("9:16", ((ConstraintLayout.LayoutParams) cache.getLayoutParams()).dimensionRatio);
        assertEquals(cache.getHeight() * 9 / 16, cache.getWidth(), 1);

        // The modules bar's sizes item (after similar, add text, add photo, stickers, quotes).
        holderAt(editor.modulesFragment.recyclerCreateGridMainModules, 5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView presets = editor.modulesFragment.recyclerGridResultData;
        assertEquals(3, presets.getAdapter().getItemCount());
        holderAt(presets, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, editor.resultData.getSize().getType());
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) cache.getLayoutParams()).dimensionRatio);
        assertEquals(cache.getWidth(), cache.getHeight());
        assertEquals(editor.imgBackground.getWidth(), editor.resultData.getBackgrounds().getSquareWidth());
        // The photo is laid out again on the square canvas.
        assertEquals(1, editor.flCutouts.getChildCount());
    }
}
