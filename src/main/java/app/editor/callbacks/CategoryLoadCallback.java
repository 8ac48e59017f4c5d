/*
 * Turns a category-group response into an editor modules fragment's parent category list and its
 * first collection request. A null body, an unsuccessful status, a detached fragment or missing
 * group data all go to handleError, which hides the grid progress bar, shows a toast and logs an
 * analytics event. Otherwise handleSuccessfulResponse stamps each group with the module's group
 * category, replaces parentCategoryList and builds cat_ob from the first group. It then calls
 * loadResultsV4 and refreshes the parent adapter. Results are written straight into the fragment's
 * public fields and its static categoryResponse.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.Toast;

import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for category load API
 */
public final class CategoryLoadCallback implements Callback<CategoryResponseV2API> {

    public final EditorScreenModulesFragment fragment;
    /**
     * The module the request was made for. It supplies the group category copied onto every group
     * and the URL that decides whether the gallery is shown.
     */
    public final EditorModuleObjectData moduleData;

    public CategoryLoadCallback(EditorScreenModulesFragment fragment,
                                EditorModuleObjectData moduleData) {
        this.fragment = fragment;
        this.moduleData = moduleData;
    }

    @Override
    public void onResponse(Call<CategoryResponseV2API> call,
                           Response<CategoryResponseV2API> response) {
        // A detached fragment is treated like a failed response, so no list or adapter update runs
        // for it.
        if (response.body() == null || !response.isSuccessful() || 
            !fragment.isAdded()) {
            handleError();
            return;
        }

        if (response.body().getGrpData() != null) {
            handleSuccessfulResponse(response.body());
        } else {
            handleError();
        }
    }

    /**
     * Called only when the group list is non-null. An empty list still clears parentCategoryList,
     * skips building cat_ob and calls loadResultsV4.
     */
    private void handleSuccessfulResponse(CategoryResponseV2API responseBody) {
        fragment.progressBarCreateGrid.setVisibility(View.GONE);
        
        // Each group inherits the requesting module's group category, so every group carries it
        // once the list is stored on the fragment.
        for (int k = 0; k < responseBody.getGrpData().size(); k++) {
            responseBody.getGrpData().get(k).setModuleGroupCat(moduleData.getModuleGroupCat());
        }
        
        CategoryResponseV2API categoryResponse = responseBody;
        fragment.lastParentCount = categoryResponse.getGrpData().size();
        // The field is static, so it is shared by all fragment instances and replaced by the next
        // successful response.
        EditorScreenModulesFragment.categoryResponse = responseBody;
        fragment.parentCategoryList.clear();
        fragment.parentCategoryList.addAll(categoryResponse.getGrpData());
        fragment.selectedParentIndex = 0;
        fragment.recyclerSubCategories.setVisibility(View.GONE);
        
        if (categoryResponse.getGrpData().size() > 0) {
            // The request copies the first group's category URL, module URL and its recent, type,
            // trending and event values. The orientation argument is
            // EditorV4Activity.defaultOrientation only when the current module's name matches the
            // editor_module_similar string; otherwise it is "0". With an empty list, cat_ob keeps
            // its previous value.
            fragment.cat_ob = new CollectionApiObject(
                categoryResponse.getGrpData().get(0).getCategoryUrl(),
                categoryResponse.getGrpData().get(0).getModuleUrl(), 
                1, "", "", 0, "", 
                fragment.pref.getString(PrefKeys.APP_DISPLAY_LANG, "en"), 
                0, "", 
                categoryResponse.getGrpData().get(0).getIsRecent(), 
                0, 
                categoryResponse.getGrpData().get(0).getCategoryType(),
                AppShareHelper.getInstance().currentDate(),
                AppShareHelper.getInstance().currentTime(), 
                false, 
                categoryResponse.getGrpData().get(0).getTrendingFlag(), 
                true, 1, "", "", "", "", "en,hi,gu,mr", new String[0], 96, 
                categoryResponse.getGrpData().get(0).getIsEvent(), 
                1, 0, fragment.similarMode, 0, 0,
                fragment.currentModule.getModuleName().equalsIgnoreCase(
                        fragment.requireContext().getResources().getString(R.string.editor_module_similar)) 
                        ? EditorV4Activity.defaultOrientation : String.valueOf(0),
                fragment.noCutoutFlag
            );
        }

        // Runs after cat_ob is assigned and before the adapter receives the new groups with
        // selected index 0.
        fragment.loadResultsV4(true);
        fragment.parentCategoryAdapter.updateCategories(fragment.selectedParentIndex, 
                categoryResponse.getGrpData());
        fragment.recyclerParentCategories.scrollToPosition(fragment.selectedParentIndex);
        fragment.selectedParentIndex = 0;

        // A backgrounds URL (matched in any case) shows the gallery button and leaves search
        // visibility as it was. Any other module hides both the gallery and search buttons.
        if (moduleData.getModuleUrl().equalsIgnoreCase("backgrounds")) {
            fragment.ivGallery.setVisibility(View.VISIBLE);
        } else {
            fragment.ivGallery.setVisibility(View.GONE);
            fragment.ivSearchCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every non-network failure path in onResponse, and uses fragment.activity as the
     * toast context.
     */
    private void handleError() {
        fragment.progressBarCreateGrid.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "Something isn't right", Toast.LENGTH_SHORT).show();
        app.analytics.ShareHelper.logEvent("category_api_failure");
    }

    /**
     * Unlike handleError, a network failure shows no toast and logs no event; only the progress
     * bar is hidden.
     */
    @Override
    public void onFailure(Call<CategoryResponseV2API> call, Throwable t) {
        t.getLocalizedMessage();
        fragment.progressBarCreateGrid.setVisibility(View.GONE);
    }
}
