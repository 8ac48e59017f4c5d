/*
 * Handles the module-list response for the background search screen. On a successful response with
 * result data, it appends every module whose URL is not "stickers" to the activity's design list.
 * For each listed module named "backgrounds", it makes that module the activity's current module,
 * builds a category request and enqueues it with a CategoryResultCallback. All state lives on the
 * activity it writes to, and any other response leaves that state unchanged.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.Toast;

import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.retrofit.collections.CategoryApiObject;
import com.privinia.ui.editor.CategoryResultCallback;
import com.privinia.ui.editor.EditorSearchBackgroundActivity;
import com.privinia.utils.AppShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for backgrounds load API
 */
public final class BackgroundsLoadCallback implements Callback<DoorwayResponse> {

    public final EditorSearchBackgroundActivity activity;

    public BackgroundsLoadCallback(EditorSearchBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DoorwayResponse> call, 
                          Response<DoorwayResponse> response) {
        // A successful response with a null result list is dropped silently: no message is shown
        // and the progress indicator is not touched.
        if (response.isSuccessful() && response.body().getResultData() != null) {
            response.body().getResultData().size();
            for (int i = 0; i < response.body().getResultData().size(); i++) {
                if (!response.body().getResultData().get(i).getModuleUrl()
                        .equalsIgnoreCase("stickers")) {
                    // designList is only appended to here, never cleared, so entries added by
                    // earlier calls stay in the list.
                    activity.designList.add(response.body().getResultData().get(i));
                }
            }
            
            if (activity.designList.size() > 0) {
                // The loop checks the whole list instead of stopping at the first match. Each
                // module named backgrounds (in any case) starts its own request, and the last
                // match leaves its values in moduleData and offset.
                for (int i = 0; i < activity.designList.size(); i++) {
                    if (activity.designList.get(i).getModuleName().equalsIgnoreCase("backgrounds")) {
                        activity.moduleData = activity.designList.get(i);
                        activity.offset = activity.moduleData.getModuleId();
                        // Only modules with a group category query by their own URL
                        EditorSearchBackgroundActivity.moduleUrl = "";
                        // Captured in a local so the CategoryResultCallback below keeps this
                        // module even if a later iteration replaces activity.moduleData.
                        ModuleData module = activity.moduleData;
                        if (module.getModuleGroupCat() != 0) {
                            EditorSearchBackgroundActivity.moduleUrl = module.getModuleUrl();
                        }
                        
                        // Built from the static moduleUrl, the activity's language3 value, the
                        // current date and time from AppShareHelper, and a trailing 1. The request
                        // is also stored on the activity.
                        activity.categoryApi = new CategoryApiObject(
                                EditorSearchBackgroundActivity.moduleUrl,
                                activity.language3,
                                AppShareHelper.getInstance().currentDate(),
                                AppShareHelper.getInstance().currentTime(), 1);
                        // The spinner is shown just before the request is enqueued, and this class
                        // never hides it.
                        activity.progress_circular.setVisibility(View.VISIBLE);
                        activity.collectionApiRequest.getCollectionCategoriesV2API(activity.categoryApi)
                                .enqueue(new CategoryResultCallback(activity, module));
                    }
                }
            }
        }
    }

    /**
     * Failure only shows the error message, since no progress indicator has been shown at this point.
     */
    @Override
    public void onFailure(Call<DoorwayResponse> call, Throwable t) {
        // The design list and request fields keep whatever the failed call left in them.
        Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
