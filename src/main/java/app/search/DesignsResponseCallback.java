/*
 * Handles one page of explore designs for the designs search fragment, writing the parsed body,
 * the next page number and the fetch flag back into the fragment. When the fragment has no search
 * query, the page's small design items go into the designs adapter's category items after a
 * design-category header row. The shared list passed in receives the page's seed categories. The
 * fetch flag and the progress spinner are reset on success and on failure, which lets the scroll
 * listener ask for another page.
 */
package app.search;

import android.view.View;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchDesignsFragment;
import com.privinia.utils.NoConnectivityException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class DesignsResponseCallback implements Callback<ExploreDesignData> {

    public final List list;
    public final GlobalSearchDesignsFragment fragment;

    public DesignsResponseCallback(GlobalSearchDesignsFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onResponse(Call<ExploreDesignData> call, Response<ExploreDesignData> response) {
        // Cleared first, so another page can be requested even when this response turns out
        // unsuccessful.
        fragment.isFetching = false;

        if (response.isSuccessful() && response.body() != null) {
            fragment.exploreDesignData = response.body();
            ArrayList exploreList = new ArrayList();

            if (fragment.exploreDesignData.exploreDesignSmallDataList != null && fragment.exploreDesignData.exploreDesignSmallDataList.size() > 0) {
                exploreList.addAll(fragment.exploreDesignData.exploreDesignSmallDataList);
            }

            // An empty page changes nothing: nextPage, the seed list and the adapter all keep
            // their earlier values.
            if (exploreList.size() > 0) {
                // The body's page number becomes the page that the next scroll-triggered request
                // asks for.
                fragment.nextPage = fragment.exploreDesignData.page_no;
                // The shared list is replaced with the seed categories rather than appended to.
                if (list != null) {
                    list.clear();
                    list.addAll(fragment.exploreDesignData.seed_cat);
                }

                // With a search query set, the adapter is left untouched by this response.
                if (fragment.searchQuery.length() == 0) {
                    GlobalSearchData searchData = new GlobalSearchData();
                    searchData.setDesignCategory(true);
                    // Jumps back to the top when a new module was chosen, so the replaced items
                    // are shown from their start.
                    if (fragment.isModuleChanged) {
                        fragment.recyclerDesigns.scrollToPosition(0);
                    }
                    GlobalSearchDesignsAdapter designsAdapter = fragment.designsAdapter;
                    String searchQuery = fragment.searchQuery;
                    boolean isModuleChanged = fragment.isModuleChanged;

                    // Append a design category header unless the list already ends with one
                    if (exploreList.size() > 0) {
                        // Example: if searchItems ends with a design-category row, no second
                        // header is added; if it ends with any other row, a new header is
                        // appended.
                        if (designsAdapter.searchItems.size() > 0) {
                            if (!((GlobalSearchData) designsAdapter.searchItems.get(designsAdapter.searchItems.size() - 1)).isDesignCategory()) {
                                designsAdapter.searchItems.add(searchData);
                            }
                        } else if (searchQuery.length() == 0) {
                            designsAdapter.searchItems.add(searchData);
                        }
                    }
                    if (searchQuery.length() > 0) {
                        designsAdapter.categoryItems.clear();
                    } else {
                        // A module change replaces the category items; otherwise the new page is
                        // appended after the items already loaded.
                        if (isModuleChanged) {
                            designsAdapter.categoryItems.clear();
                        }
                        designsAdapter.categoryItems.addAll(exploreList);
                    }
                    designsAdapter.notifyDataSetChanged();
                }
            }
        }
        // Hidden whatever the response, so an unsuccessful or empty one leaves no spinner.
        fragment.progress_circular.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call<ExploreDesignData> call, Throwable problem) {
        // On failure the spinner is hidden and the fetch flag cleared, so scrolling can retry.
        fragment.progress_circular.setVisibility(View.GONE);
        fragment.isFetching = false;

        boolean isNoConnectivityException = problem instanceof NoConnectivityException;
    }
}
