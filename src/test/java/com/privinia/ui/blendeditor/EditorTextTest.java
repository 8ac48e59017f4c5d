package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.utils.CustomTextView;
import com.wowfie.R;

import org.junit.Test;

/** Text: typed in the text editor with a colour and a font from the pickers, placed on the canvas. */
public class EditorTextTest extends EditorTestBase {

    /** Taps the list's item at the position (the list laid out until its items are bound). */
    private static void tapItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holderAt(list, position);
        View target = holder.itemView.findViewById(R.id.v_color);
        if (target == null || !target.hasOnClickListeners()) {
            target = holder.itemView;
        }
        target.performClick();
    }

    @Test
    public void doneAddsATextViewWithTheChosenColourAndFont() throws Exception {
        EditorV4Activity editor = openEditor("birthday");
        int before = editor.constraintElements.getChildCount();
        // The modules bar's "add text" item opens the text editor.
        tapItem(editor.modulesFragment.recyclerCreateGridMainModules, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.constraintText.getVisibility());
        editor.etText.setText("Happy birthday");
        tapItem(editor.rv_color, 3);
        String colour = editor.colorHexList.get(3);
        tapItem(editor.rv_font, 2);
        int font = editor.fontIdList.get(2);
        editor.findViewById(R.id.txtDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, editor.constraintElements.getChildCount());
        CustomTextView text = (CustomTextView) editor.constraintElements.getChildAt(0);
        assertEquals("Happy birthday", text.getText().toString());
        assertEquals(colour, text.getTextColor());
        assertEquals(Color.parseColor("#" + colour), text.getCurrentTextColor());
        assertEquals(font, text.getTextFont());
        assertEquals("Happy birthday", editor.resultData.getTextList().get(editor.resultData.getTextList().size() - 1).getText());
    }
}
