/*
 * Routes LiveData updates by kind. Kind 0 feeds LoadState values into a banner adapter's
 * pagination footer. Every other kind switches fullscreen mode on a HomeScreenActivity from a
 * Boolean.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.adapter.combo_posts.ForYouSpreadHappinessBannerAdapter;
import com.privinia.ui.drawer.HomeScreenActivity;
import app.cutout.LoadState;

public final class ObserverDispatcher implements Observer<Object> {
    private final int kind;
    private final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ComboPostsAdapter.SpreadHappinessPostViewHolder holder = (ComboPostsAdapter.SpreadHappinessPostViewHolder) target;
                LoadState newState = (LoadState) obj;
                ForYouSpreadHappinessBannerAdapter adapter = holder.bannerAdapter;
                LoadState oldState = adapter.paginationState;
                // Visibility is sampled before and after storing the new state, so the change can
                // be reported to RecyclerView as an insert, a removal or an in-place update.
                boolean wasShown = adapter.isLoadStateItemShown();
                adapter.paginationState = newState;
                boolean isShown = adapter.isLoadStateItemShown();
                // Add, remove or refresh the trailing load-state item
                if (wasShown != isShown) {
                    if (wasShown) {
                        // The position is read from getItemCount() after the state change.
                        // Example: if the count drops from 6 to 5 when the footer hides, position
                        // 5, the old last slot, is reported removed.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                } else if (isShown && !oldState.equals(newState)) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                break;
            }
            default: {
                HomeScreenActivity activity = (HomeScreenActivity) target;
                // A null value fails when unboxed, so the source must post true or false.
                if ((Boolean) obj) {
                    activity.enableFullscreenMode();
                } else {
                    activity.disableFullscreenMode();
                }
                break;
            }
        }
    }
}
