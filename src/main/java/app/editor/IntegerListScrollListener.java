package app.editor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.s_2;

import app.ui.listeners.FontSelectionListener;
import app.ui.widgets.FontPickerAdapter;

import com.privinia.ui.blendeditor.EditorV4Activity;

/**
 * Font picker scroll listener. The work runs only when the snapped position changes.
 */
public final class IntegerListScrollListener extends RecyclerView.r_2 {
    public final FontPickerAdapter adapter;
    /**
     * Begins at 0, so staying on the first font never calls applyFont.
     */
    public int lastPosition = 0;
    public final LinearLayoutManager layoutManager;
    public final f0_2 snapHelper;

    public IntegerListScrollListener(s_2 snapHelper, LinearLayoutManager linearLayoutManager, FontPickerAdapter fontPickerAdapter) {
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.adapter = fontPickerAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void a(int i, RecyclerView recyclerView) {
    }

    // Selects the item that snapped into place
    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void c(RecyclerView recyclerView, int i, int i2) {
        View snapView = this.snapHelper.d(this.layoutManager);
        int position = RecyclerView.n_2.G(snapView);
        if (this.lastPosition != position) {
            FontPickerAdapter fontPickerAdapter = this.adapter;
            // A position outside the fonts list skips applyFont, yet selectedIndex and
            // lastPosition still take that value.
            if (position < fontPickerAdapter.fonts.size() && position >= 0) {
                // The listener is cast to EditorV4Activity, so another listener type would fail
                // with a ClassCastException.
                FontSelectionListener listener = fontPickerAdapter.listener;
                boolean flag = fontPickerAdapter.flag;
                Integer font = fontPickerAdapter.fonts.get(position);
                ((EditorV4Activity) listener).applyFont(flag, false, font, position);
            }
            fontPickerAdapter.selectedIndex = position;
            fontPickerAdapter.g();
            this.lastPosition = position;
        }
    }
}
