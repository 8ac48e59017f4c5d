package wj;

import android.widget.Toast;

import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * Appends auto-suggest categories to the fragment's list and hands the whole list to the adapter.
 */
public final class AutoSuggestCallback implements d_2<AutoSuggestCategoryData> {
   public final CreateWowfieGridFragment fragment;

   public AutoSuggestCallback(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void l(b_2<AutoSuggestCategoryData> call, Throwable error) {
      // Duration 0 is Toast.LENGTH_SHORT. The static homeActivity is the context, so it must be
      // set before a failure arrives.
      Toast.makeText(CreateWowfieGridFragment.homeActivity,
            android.support.v4.media.h_2.h("auto suggest").append(error.getLocalizedMessage()).toString(), 0).show();
   }

   @Override
   public final void j(b_2<AutoSuggestCategoryData> call, c0_2<AutoSuggestCategoryData> response) {
      if (response.c()) {
         // A null or empty category list leaves both the list and the adapter untouched.
         if (response.b.getCategoryData() != null && response.b.getCategoryData().size() > 0) {
            // Appends rather than replaces, so repeated responses accumulate entries.
            this.fragment.autoSuggestCategories.addAll(response.b.getCategoryData());
            CreateWowfieGridFragment target = this.fragment;
            target.autoSuggestAdapter.v(target.autoSuggestCategories);
         }

      }
   }
}
