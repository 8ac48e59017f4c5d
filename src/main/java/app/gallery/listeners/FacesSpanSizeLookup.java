/*
 * Sets grid span widths for the faces list by asking the fragment's adapter for each position's
 * view type.
 */
package app.gallery.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;

public final class FacesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImageSelectionFacesFragment fragment;

    public FacesSpanSizeLookup(ImageSelectionFacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = this.fragment.adapter.getItemViewType(position);
        // View type 0 takes one span, type 1 takes three spans, and any other type returns -1.
        if (viewType != 0) {
            return viewType != 1 ? -1 : 3;
        }
        return 1;
    }
}
