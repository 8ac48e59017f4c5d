/*
 * Supplies span sizes for the post tags grid: view types 710 and 714 take one span, and every
 * other type takes two.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GlobalSearchPostTagsFragment fragment;

    public PostTagsSpanSizeLookup(GlobalSearchPostTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = fragment.adapter.getItemViewType(position);

        switch (viewType) {
            case 710:
            case 714:
                return 1;
        }

        return 2;
    }
}
