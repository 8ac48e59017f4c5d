/*
 * Sets how many of the grid's columns each result takes, using the results adapter's view type for
 * the position.
 */
package wj;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final CreateWowfieGridFragment fragment;

   public GridSpanSizeLookup(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int getSpanSize(int position) {
      int viewType = this.fragment.resultsAdapter.getItemViewType(position);
      // Types 2, 3, 4, 5, 7 and 9 fill two spans, while 6, 8 and 11 take one.
      if (viewType != 2 && viewType != 3 && viewType != 4 && viewType != 5 && viewType != 7 && viewType != 9) {
         if (viewType != 6 && viewType != 8 && viewType != 11) {
            int currentType = this.fragment.resultsAdapter.getItemViewType(position);
            // Any other type, for example 1 or 10, reaches this line and gets 2.
            return currentType != 8 && currentType != 6 ? 2 : 1;
         } else {
            return 1;
         }
      } else {
         return 2;
      }
   }
}
