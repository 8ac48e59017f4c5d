package app.search;

import app.cutout.CutoutConstants;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignParentModuleAdapter;
import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.ui.global_search.GlobalSearchDesignsFragment;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * Fills the parent module list from the doorway response, then selects one module and requests its
 * content.
 */
public final class DoorwayResponseCallback implements d_2<DoorwayResponse> {

    public final GlobalSearchDesignsFragment fragment;

    public DoorwayResponseCallback(GlobalSearchDesignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void j(b_2<DoorwayResponse> call, c0_2<DoorwayResponse> response) {
        // Nothing happens unless response.c() is true and getResultData() is non-null; an empty
        // list adds no modules.
        if (response.c() && response.b.getResultData() != null) {
            response.b.getResultData().size();

            for (int index = 0; index < response.b.getResultData().size(); index++) {

                ModuleData moduleItem = (ModuleData) response.b.getResultData().get(index);

                // Exclude unwanted module types
                if (!moduleItem.getModuleUrl().equalsIgnoreCase("stickers") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("filters") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("effects") &&
                        !moduleItem.getModuleUrl().equalsIgnoreCase("paintings")) {

                    // parentModules is never cleared here, so a second response adds to the
                    // modules already held.
                    fragment.parentModules.add(response.b.getResultData().get(index));
                }

                // Find matching module by URL and update pending index
                if (fragment.moduleUrl.length() > 0 &&
                        fragment.moduleUrl.equalsIgnoreCase(((ModuleData) response.b.getResultData().get(index)).getModuleUrl())) {

                    // Stores the index in the full response, not in the filtered parentModules;
                    // the last match wins, and with no match the earlier static value stays.
                    CutoutConstants.pendingCount = index;
                }
            }

            // Setup selected module
            if (fragment.parentModules.size() > 0) {
                // The selected index comes from the shared static pendingCount, not from this
                // response alone.
                fragment.selectedModuleIndex = CutoutConstants.pendingCount;

                fragment.selectedModule = (ModuleData) fragment.parentModules.get(fragment.selectedModuleIndex);

                // Set static module identifiers
                GlobalSearchDesignsFragment.currentModuleId = fragment.selectedModule.getModuleId();
                GlobalSearchDesignsFragment.currentModuleUrl = fragment.selectedModule.getModuleUrl();

                // Update parent module adapter
                GlobalSearchDesignParentModuleAdapter parentModuleAdapter = fragment.parentModuleAdapter;
                parentModuleAdapter.moduleList = fragment.parentModules;
                parentModuleAdapter.selectedPosition = fragment.selectedModuleIndex;
                parentModuleAdapter.g();

                // Scroll to selected index
                fragment.recycler_parent_module.j0(fragment.selectedModuleIndex);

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
    public final void l(b_2<DoorwayResponse> call, Throwable problem) {
        problem.getLocalizedMessage();
    }
}
