/*
 * When the user earns the reward, it shows every result, sets the shared debug flag and passes 4
 * to the anchor behaviour.
 */
package wj;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.AppShareHelper;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
   public final CreateWowfieGridFragment fragment;

   public RewardEarnedListener(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onUserEarnedReward(RewardItem item) {
      // displayedResults is rebuilt in place from allResults before the adapter is notified of the
      // full change.
      this.fragment.displayedResults.clear();
      CreateWowfieGridFragment target = this.fragment;
      target.displayedResults.addAll(target.allResults);
      this.fragment.resultsAdapter.notifyDataSetChanged();
      AppShareHelper.isDebugMode = true;
      this.fragment.anchorBehavior.C(4);
   }
}
