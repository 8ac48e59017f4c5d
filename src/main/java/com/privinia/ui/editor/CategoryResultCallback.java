/*
 * Fills an editor search screen's background-category list from a Retrofit category response. On
 * success, onResponse stamps each group and result item with the module group category of the
 * ModuleData given at construction, sorts the groups into the activity's lists and feeds them to
 * its adapter. On failure, only the progress spinner is hidden. It writes straight into the
 * activity's public fields and views, so it must be delivered on the UI thread.
 */
package com.privinia.ui.editor;

import android.view.View;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.utils.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryResultCallback implements Callback<CategoryResponseV2API> {
    public final EditorSearchBackgroundActivity activity; public final ModuleData moduleData;

    public CategoryResultCallback(EditorSearchBackgroundActivity activity, ModuleData moduleData) {

        this.activity = activity;
        this.moduleData = moduleData;
    }

    @Override
    public final void onFailure(Call<CategoryResponseV2API> call, Throwable t) {
        t.getLocalizedMessage();
        activity.progress_circular.setVisibility(View.GONE);
        if (t instanceof NoConnectivityException) {
        }
    }

    /**
     * Does nothing unless response.body() and its group data are both non-null, and the spinner stays
     * visible in that case.
     */
    @Override
    public final void onResponse(Call<CategoryResponseV2API> call, Response<CategoryResponseV2API> response) {
        if (response.body() != null && response.body().getGrpData() != null) {
            ArrayList<Object> backgroundCategories = new ArrayList<>();
            // Both activity lists are emptied first, so a later response replaces the earlier
            // categories instead of adding duplicates to them.
            activity.backgroundCategories.clear();
            activity.pendingItems.clear();
            activity.progress_circular.setVisibility(View.GONE);

            // Copies moduleData's module group category onto every group item, then every result
            // item. getResultData must also be non-null here, since only the group data is checked
            // above.
            for (int i = 0; i < response.body().getGrpData().size(); i++) {
                response.body().getGrpData().get(i).setModuleGroupCat(moduleData.getModuleGroupCat());
            }
            for (int i = 0; i < response.body().getResultData().size(); i++) {
                response.body().getResultData().get(i).setModuleGroupCat(moduleData.getModuleGroupCat());
            }
            CategoryResponseV2API categoryResponse = response.body();


            if (categoryResponse != null) {

                activity.pendingItems.addAll(categoryResponse.getGrpData());

                Collections.sort(activity.pendingItems, new EditorSearchBackgroundActivity.CategoryNameComparator());

                GlobalSearchData categoryGroup = new GlobalSearchData();
                categoryGroup.setDesignCategory(true);

                backgroundCategories.addAll(activity.pendingItems);
                activity.backgroundCategories.addAll(backgroundCategories);

                GlobalSearchDesignsAdapter adapter = activity.backgroundCategoriesAdapter;
                String searchText = activity.editTextSearch.getText().toString();
                // Add a design-category header unless the list already ends with one
                if (backgroundCategories.size() > 0) {
                    // The last entry of searchDataList is cast to GlobalSearchData, so it must be
                    // one. When searchDataList is empty, the header is added only while the search
                    // box is empty.
                    if (adapter.searchDataList.size() > 0) {
                        List<Object> searchDataList = adapter.searchDataList;
                        if (!((GlobalSearchData) searchDataList.get(searchDataList.size() - 1)).isDesignCategory()) {
                            adapter.searchDataList.add(categoryGroup);
                        }
                    } else if (searchText.length() == 0) {
                        adapter.searchDataList.add(categoryGroup);
                    }
                }
                // Typed search text leaves categoryList empty. An empty box refills it with the
                // sorted categories, so three groups and no text give a three-item categoryList.
                if (searchText.length() > 0) {
                    adapter.categoryList.clear();
                } else {
                    adapter.categoryList.clear();
                    adapter.categoryList.addAll(backgroundCategories);
                }
                adapter.notifyDataSetChanged();
                activity.recycler_background_categories.setVisibility(View.VISIBLE);

            }
        }

    }
}
