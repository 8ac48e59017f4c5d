/*
 * Reacts to the rewarded ad's full-screen events: after dismissal or a failed show it refreshes
 * the results around the first visible item. A failed show also sets the shared debug flag and
 * passes 4 to the anchor behaviour.
 */
package wj;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.AppShareHelper;

public final class RewardAdContentCallback extends FullScreenContentCallback {
   public final RewardedAdLoader loader;

   public RewardAdContentCallback(RewardedAdLoader loader) {
      this.loader = loader;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      CreateWowfieGridFragment target = this.loader.fragment;
      // The ad reference is cleared so that a later show needs a freshly loaded ad.
      target.rewardedAd = null;
      int firstVisible = target.gridLayoutManager.findFirstVisibleItemPosition();
      int position = Math.max(firstVisible - 5, 0);
      CreateWowfieGridFragment current = this.loader.fragment;

      // refresh the items around the first visible position
      for(int end = Math.min(firstVisible + 5, current.resultsAdapter.getItemCount() - 1); position < end; ++position) {
         current.resultsAdapter.notifyItemChanged(position);
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      AppShareHelper.isDebugMode = true;
      this.loader.fragment.anchorBehavior.C(4);
      int firstVisible = this.loader.fragment.gridLayoutManager.findFirstVisibleItemPosition();
      int position = Math.max(firstVisible - 5, 0);
      CreateWowfieGridFragment current = this.loader.fragment;

      for(int end = Math.min(firstVisible + 5, current.resultsAdapter.getItemCount() - 1); position < end; ++position) {
         current.resultsAdapter.notifyItemChanged(position);
      }

   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }
}
