/*
 * Handles a tap on an auto-suggest category by reaching the grid fragment through the adapter's
 * listener, which must be a CreateWowfieGridFragment or the cast throws. It clears the fragment's
 * custom search, replaces its collection request, hides the parent/subcategory container and
 * reloads collections.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;

import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

public final class SuggestionCategoryClickListener implements View.OnClickListener {
    public final CustomAutoSuggetionAdapter adapter;
    public final AutoSuggestCategoryData.CategoryDatum categoryDatum;

    public SuggestionCategoryClickListener(CustomAutoSuggetionAdapter adapter, AutoSuggestCategoryData.CategoryDatum categoryDatum, int position) {
        this.adapter = adapter;
        this.categoryDatum = categoryDatum;
    }

    @Override
    public final void onClick(View view) {
        // opens the chosen category in the grid fragment with a fresh request
        CreateWowfieGridFragment fragment = (CreateWowfieGridFragment) this.adapter.listener;
        fragment.customSearch = "";
        // The request is built from the tapped category's URL and the fragment's module URL,
        // language, language filter, user flag and notification flag, plus the current date and
        // time from imageUtils. The banner seed goes in only when hasSeed is set; otherwise an
        // empty string is sent.
        fragment.collectionRequestObject = new CollectionApiObject(categoryDatum.getCategoryUrl(),
                fragment.selectedModule.getModuleUrl(), 1, "", "", 0, "", fragment.language, 0,
                fragment.hasSeed ? fragment.bannerSeed : "", 0, 0, 0,
                fragment.imageUtils.todayDate(), fragment.imageUtils.currentTime(), fragment.fromNotification, 0,
                true, 1, "", "", "", "", fragment.languageFilter, new String[0], 96, 0, 0, 1,
                fragment.userFlag, 0, 0, String.valueOf(0), 0);
        fragment.linearContainerParentAndSubcat.setVisibility(View.GONE);
        fragment.loadCollections(true);
    }
}
