/*
 * Runnable that smoothly scrolls the editor's font list back to position 0; requireNonNull makes a
 * list with no layout manager fail with NullPointerException instead of scrolling.
 */
package app.editor;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.blendeditor.EditorV4Activity;

import java.util.Objects;

public final class FontListScroller implements Runnable {
    public final EditorV4Activity activity;

    public FontListScroller(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.LayoutManager layoutManager = this.activity.rv_font.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.smoothScrollToPosition(this.activity.rv_font, null, 0);
    }
}
