package app.search;

import app.cutout.CutoutConstants;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignParentModuleAdapter;
import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.ui.global_search.GlobalSearchDesignsFragment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Fills the parent module list from the doorway response, then selects one module and requests its
 * content.
 */
public final class DoorwayResponseCallback implements Callback<DoorwayResponse> {

    public final GlobalSearchDesignsFragment fragment;

    public DoorwayResponseCallback(GlobalSearchDesignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<DoorwayResponse> call, Response<DoorwayResponse> response) {
        // Nothing happens unless response.isSuccessful() is true and getResultData() is non-null; an empty
        // list adds no modules.
        if (response.isSuccessful() && response.body().getResultData() != null) {
            response.body().getResultData().size();

            for (int index = 0; index < response.body().getResultData().size(); index++) {

                ModuleData moduleItem = (ModuleData) response.body().getResultData().get(index);

                // Exclude unwanted module types
                if (!moduleItem.getModuleUrl().equalsIgnoreCase("stickers") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("filters") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("effects") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("paintings")) {

                    // parentModules is never cleared here, so a second response adds to the
                    // modules already held.
                    fragment.parentModules.add(response.body().getResultData().get(index));
                }

                // Find matching module by URL and update pending index
                if (fragment.moduleUrl.length() > 0 &&
                        fragment.moduleUrl.equalsIgnoreCase(((ModuleData) response.body().getResultData().get(index)).getModuleUrl())) {

                    // Stores the index in the filtered parentModules (-1 if the match was excluded);
                    // the last match wins, and with no match the earlier static value stays.
                    CutoutConstants.pendingCount = fragment.parentModules.lastIndexOf(response.body().getResultData().get(index));
                }
            }

            // Setup selected module
            if (fragment.parentModules.size() > 0) {
                // The selected index comes from the shared static pendingCount, not from this
                // response alone.
                fragment.selectedModuleIndex = CutoutConstants.pendingCount;
                if (fragment.selectedModuleIndex < 0 || fragment.selectedModuleIndex >= fragment.parentModules.size()) {
                    fragment.selectedModuleIndex = 0;
                }

                fragment.selectedModule = (ModuleData) fragment.parentModules.get(fragment.selectedModuleIndex);

                // Set static module identifiers
                GlobalSearchDesignsFragment.currentModuleId = fragment.selectedModule.getModuleId();
                GlobalSearchDesignsFragment.currentModuleUrl = fragment.selectedModule.getModuleUrl();

                // Update parent module adapter
                GlobalSearchDesignParentModuleAdapter parentModuleAdapter = fragment.parentModuleAdapter;
                parentModuleAdapter.items = fragment.parentModules;
                parentModuleAdapter.selectedPosition = fragment.selectedModuleIndex;
                parentModuleAdapter.notifyDataSetChanged();

                // Scroll to selected index
                fragment.recycler_parent_module.scrollToPosition(fragment.selectedModuleIndex);

                // Trigger search or designs request depending on whether a search query is set
                if (fragment.searchQuery.length() > 0) {
                    // The module name goes to a different static per branch;
                    // SearchClearClickListener later copies cutoutRoiJson into cutoutHash.
                    CutoutConstants.cutoutRoiJson = fragment.selectedModule.getModuleName();
                    fragment.searchDesigns();
                } else {
                    CutoutConstants.cutoutHash = fragment.selectedModule.getModuleName();
                    // With isModuleChanged false, DesignsResponseCallback keeps existing
                    // designList entries and appends.
                    fragment.isModuleChanged = false;
                    fragment.requestDesigns();
                }
            }
        }
    }

    /**
     * On failure no module is selected and no request is made.
     */
    @Override
    public final void onFailure(Call<DoorwayResponse> call, Throwable problem) {
        problem.getLocalizedMessage();
    }
}
