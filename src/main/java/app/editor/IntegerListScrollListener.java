/*
 * Watches the font picker list while it scrolls and, each time a different item snaps into place,
 * applies that font through the editor activity and moves the adapter's highlight to it.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import listeners.FontSelectListener;
import app.ui.widgets.FontPickerAdapter;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class IntegerListScrollListener extends RecyclerView.OnScrollListener {
    public final FontPickerAdapter adapter;
    /**
     * Starts at 0, so item 0 counts as already chosen: snapping to it before any other item
     * applies no font.
     */
    public int lastPosition = 0;
    public final LinearLayoutManager layoutManager;
    public final SnapHelper snapHelper;

    public IntegerListScrollListener(LinearSnapHelper snapHelper, LinearLayoutManager linearLayoutManager, FontPickerAdapter fontPickerAdapter) {
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.adapter = fontPickerAdapter;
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
            FontPickerAdapter fontPickerAdapter = this.adapter;
            // Only positions inside the fonts list apply a font. With 10 fonts, position 10
            // applies nothing, yet selectedIndex and lastPosition below still become 10.
            if (position < fontPickerAdapter.fonts.size() && position >= 0) {
                // The adapter's listener is cast to EditorV4Activity, so it must be that activity
                // or the cast throws ClassCastException.
                FontSelectListener listener = fontPickerAdapter.listener;
                boolean flag = fontPickerAdapter.flag;
                Integer font = fontPickerAdapter.fonts.get(position);
                ((EditorV4Activity) listener).applyFont(flag, false, font, position);
            }
            fontPickerAdapter.selectedIndex = position;
            // Rebinds every row so the highlight leaves the old item and lands on the new one.
            fontPickerAdapter.notifyDataSetChanged();
            this.lastPosition = position;
        }
    }
}
