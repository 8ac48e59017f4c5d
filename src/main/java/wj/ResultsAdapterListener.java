/*
 * Implements the results adapter's item action listener for the grid fragment, holding the
 * fragment but defining no methods of its own.
 */
package wj;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

public final class ResultsAdapterListener implements CreateGridResultsDataAdapter.ItemActionListener {
   public final CreateWowfieGridFragment fragment;

   public ResultsAdapterListener(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }
}
