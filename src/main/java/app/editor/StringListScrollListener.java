/*
 * Tracks which color swatch the snapping picker list has settled on, and when it differs from the
 * last one, applies that color through the editor activity and refreshes the adapter's selection.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import listeners.ColorSelectListener;
import app.ui.widgets.ColorPickerAdapter;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class StringListScrollListener extends RecyclerView.OnScrollListener {
    public final ColorPickerAdapter adapter;
    /**
     * Begins at 0, so the first swatch is treated as selected and landing on it first triggers
     * nothing.
     */
    public int lastPosition = 0;
    public final LinearLayoutManager layoutManager;
    public final SnapHelper snapHelper;

    public StringListScrollListener(LinearSnapHelper snapHelper, LinearLayoutManager linearLayoutManager, ColorPickerAdapter colorPickerAdapter) {
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.adapter = colorPickerAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    // Selects the item that snapped into place
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        View snapView = this.snapHelper.findSnapView(this.layoutManager);
        int position = this.layoutManager.getPosition(snapView);
        if (this.lastPosition != position) {
            ColorPickerAdapter colorPickerAdapter = this.adapter;
            // Colors are applied only for indexes inside the colors list. An index past the end,
            // say 5 in a five-color list, still updates selectedIndex and lastPosition.
            if (position < colorPickerAdapter.colors.size() && position >= 0) {
                // The listener is cast straight to EditorV4Activity; any other ColorSelectListener
                // makes the cast throw ClassCastException.
                ColorSelectListener listener = colorPickerAdapter.listener;
                ColorPickerAdapter colorPickerAdapter2 = this.adapter;
                ((EditorV4Activity) listener).applyColor(colorPickerAdapter2.flag, false, colorPickerAdapter2.colors.get(position), position);
            }
            this.adapter.selectedIndex = position;
            // A full data-set change redraws every swatch so the selection mark follows the new
            // index.
            this.adapter.notifyDataSetChanged();
            this.lastPosition = position;
        }
    }
}
