/*
 * Supplies span sizes for the users grid: view types 708 and 712 take one span each, and any other
 * type takes three.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UsersSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GlobalSearchUsersFragment usersFragment;

    public UsersSpanSizeLookup(GlobalSearchUsersFragment fragment) {
        this.usersFragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = usersFragment.adapter.getItemViewType(position);

        switch (viewType) {
            case 708:
            case 712:
                return 1;
        }

        return 3;
    }
}
