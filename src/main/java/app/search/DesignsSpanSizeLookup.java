/*
 * Supplies span sizes for the designs grid: view types 700, 703, 704, 706 and 707 take three
 * spans, and every other type takes one.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.global_search.GlobalSearchDesignsFragment;

public final class DesignsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GlobalSearchDesignsFragment designsFragment;

    public DesignsSpanSizeLookup(GlobalSearchDesignsFragment fragment) {
        this.designsFragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = designsFragment.designsAdapter.getItemViewType(position);

        switch (viewType) {
            case 700:
            case 703:
            case 704:
            case 706:
            case 707:
                return 3;
        }

        return 1;
    }
}
