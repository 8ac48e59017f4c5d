/*
 * Scroll listener for the results grid: it hides the size filter once the user starts dragging,
 * requests the next page near the end of the list, and switches the anchor behaviour and home
 * screen views depending on how far down the user has scrolled. Item counts are written back to
 * the fragment on every scroll.
 */
package wj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;

import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.AppShareHelper;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
   public final CreateWowfieGridFragment fragment;

   public GridScrollListener(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView view, int state) {
      if (state == RecyclerView.SCROLL_STATE_DRAGGING && this.fragment.ll_size_filter.getVisibility() == View.VISIBLE) {
         this.fragment.ll_size_filter.setVisibility(View.GONE);
         this.fragment.cl_size.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      this.fragment.visibleItemCount = view.getChildCount();
      this.fragment.totalItemCount = this.fragment.gridLayoutManager.getItemCount();
      this.fragment.firstVisibleItem = this.fragment.gridLayoutManager.findFirstVisibleItemPosition();
      int lastVisible = this.fragment.gridLayoutManager.findLastVisibleItemPosition();
      // isFirstLoad acts as a loading guard: it is set when a page is requested and cleared only
      // once the item count grows past loadedCount. For example, loadedCount 20 and a new total of
      // 40 clears it and stores 40.
      if (this.fragment.isFirstLoad) {
         int total = this.fragment.totalItemCount;
         if (total > this.fragment.loadedCount) {
            this.fragment.isFirstLoad = false;
            this.fragment.loadedCount = total;
         }
      }

      // load the next page once the end of the list is reached
      if (!this.fragment.isFirstLoad && this.fragment.totalItemCount - this.fragment.visibleItemCount <= this.fragment.firstVisibleItem + 0) {
         this.fragment.isFirstLoad = true;
         CollectionApiObject request = this.fragment.collectionRequestObject;
         // Pagination is logged only once the request's page is above 1.
         if (request != null && request.getPage() > 1) {
            ShareHelper.logEvent(new StringBuilder("Tab_CreateWowfie_Pagination_").append(this.fragment.collectionRequestObject.getPage()).toString());
         }

         this.fragment.loadCollections(false);
      }

      if (!AppShareHelper.isDebugMode) {
         // Past the ads threshold the behaviour gets 3 and the header, login button and bottom
         // sheet are hidden. Below it, or in debug mode, it gets 4 and the tabs and login button
         // are restored.
         if (lastVisible > AppShareHelper.adsThreshold) {
            this.fragment.anchorBehavior.C(3);
            CreateWowfieGridFragment.homeActivity.hideBottomSheet();
            CreateWowfieGridFragment.homeActivity.hideHeaderViews();
            CreateWowfieGridFragment.homeActivity.hideLoginButton();
         } else {
            this.fragment.anchorBehavior.C(4);
            CreateWowfieGridFragment.updateNavigationTabs(this.fragment);
            CreateWowfieGridFragment.homeActivity.updateLoginButton();
         }
      } else {
         this.fragment.anchorBehavior.C(4);
         CreateWowfieGridFragment.updateNavigationTabs(this.fragment);
         CreateWowfieGridFragment.homeActivity.updateLoginButton();
      }

   }
}
