/*
 * Handles the auto-suggest category request result: on success it appends the returned categories
 * to the fragment's list and refreshes its adapter, and on failure it shows a short toast with the
 * error text.
 */
package wj;

import android.widget.Toast;

import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class AutoSuggestCallback implements Callback<AutoSuggestCategoryData> {
   public final CreateWowfieGridFragment fragment;

   public AutoSuggestCallback(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Call<AutoSuggestCategoryData> call, Throwable error) {
      // The static homeActivity is the context, so it must be
      // set before a failure arrives.
      Toast.makeText(CreateWowfieGridFragment.homeActivity,
            new StringBuilder("auto suggest").append(error.getLocalizedMessage()).toString(), Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onResponse(Call<AutoSuggestCategoryData> call, Response<AutoSuggestCategoryData> response) {
      if (response.isSuccessful()) {
         // Null or empty category lists leave the adapter untouched, and items are appended
         // without clearing, so repeated responses add to earlier entries.
         if (response.body().getCategoryData() != null && response.body().getCategoryData().size() > 0) {
            this.fragment.autoSuggestCategories.addAll(response.body().getCategoryData());
            CreateWowfieGridFragment target = this.fragment;
            // The adapter gets the whole accumulated list, not just this batch.
            target.autoSuggestAdapter.setItems(target.autoSuggestCategories);
         }

      }
   }
}
