/*
 * Builds the fragment's module list in one pass over the reply. Kept modules are appended to
 * parentModules and copied with the selection into the strip adapter, and the chosen module goes
 * to onModuleSelected. A refused reply, or one without a body or result list, goes to onError, and
 * so does any failure that is not a cancel.
 */
package explore;

import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.ui.explore_design.ExploreDesignFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The explore screen's module strip (api/get_moduledoorway): keeps the design modules (not
 * stickers, filters, effects or paintings), shows them, and selects the module named by the
 * fragment's moduleUrl, or the first one, which loads its first page of designs.
 */
public final class ModulesCallback implements Callback<DoorwayResponse> {
    public final ExploreDesignFragment fragment;

    public ModulesCallback(ExploreDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<DoorwayResponse> call, Response<DoorwayResponse> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getResultData() == null) {
            fragment.onError(new IllegalStateException("HTTP " + response.code()));
            return;
        }
        // selected stays 0 when moduleUrl is empty or matches no kept module, so the first kept
        // module is chosen.
        int selected = 0;
        for (ModuleData module : response.body().getResultData()) {
            String url = module.getModuleUrl();
            if ("stickers".equalsIgnoreCase(url) || "filters".equalsIgnoreCase(url)
                    || "effects".equalsIgnoreCase(url) || "paintings".equalsIgnoreCase(url)) {
                continue;
            }
            // The index is taken before add, so it is the module's position in parentModules. If
            // several modules match, the last one wins.
            if (fragment.moduleUrl.length() > 0 && fragment.moduleUrl.equalsIgnoreCase(url)) {
                selected = fragment.parentModules.size();
            }
            fragment.parentModules.add(module);
        }
        if (fragment.parentModuleAdapter != null) {
            fragment.parentModuleAdapter.items.clear();
            fragment.parentModuleAdapter.items.addAll(fragment.parentModules);
            fragment.parentModuleAdapter.selectedPosition = selected;
            fragment.parentModuleAdapter.notifyDataSetChanged();
        }
        // With no kept modules, nothing is selected and no designs are requested.
        if (fragment.parentModules.size() > 0) {
            fragment.onModuleSelected(fragment.parentModules.get(selected));
        }
    }

    @Override
    public void onFailure(Call<DoorwayResponse> call, Throwable t) {
        // A cancelled call is not reported.
        if (!call.isCanceled()) {
            fragment.onError(t);
        }
    }
}
