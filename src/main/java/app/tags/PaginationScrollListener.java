/*
 * Requests the next page of tag results as the list scrolls, using fields on the activity as
 * shared paging state. Each scroll records the visible child count, the total item count and the
 * first visible position. It then calls loadTagPage(false) when the items left beyond the visible
 * ones come within pageSize of the first visible position. isFirstLoad acts as the guard, so a new
 * request starts only after the list has grown.
 */
package app.tags;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final TagsResultPageActivity activity;

    public PaginationScrollListener(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.activity.loadedCount = recyclerView.getChildCount();
        this.activity.retryCount = this.activity.layoutManager.getItemCount();
        this.activity.pageNumber = this.activity.layoutManager.findFirstVisibleItemPosition();
        int pageNumber = this.activity.pageNumber;
        int retryCount = this.activity.retryCount;
        int loadedCount = this.activity.loadedCount;
        TagsResultPageActivity activity1 = this.activity;
        // The guard is released only once the item count passes the count saved at the last
        // release. For example, with cursorPosition 20 and 30 items now, the flag clears and
        // cursorPosition becomes 30.
        if (activity1.isFirstLoad && (retryCount > activity1.cursorPosition)) {
            this.activity.isFirstLoad = false;
            this.activity.cursorPosition = retryCount;
        }
        TagsResultPageActivity activity = this.activity;
        // Load the next page when close enough to the end of the list
        if (!activity.isFirstLoad && (retryCount - loadedCount) <= pageNumber + activity.pageSize) {
            activity.isFirstLoad = true;
            this.activity.loadTagPage(false);
        }
    }
}
