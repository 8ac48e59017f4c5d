/*
 * Loads the rewarded ad while a dialog is shown. On load it stores the ad, shows it with a reward
 * listener, attaches the full-screen callback and closes the dialog. On failure it closes the
 * dialog, unlocks all results as if the reward were earned, and then refreshes the visible window.
 */
package wj;

import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
   public final Dialog dialog;
   public final CreateWowfieGridFragment fragment;

   public RewardedAdLoader(CreateWowfieGridFragment fragment, Dialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      error.getMessage();
      this.dialog.dismiss();
      CreateWowfieGridFragment target = this.fragment;
      target.rewardedAd = null;
      // Failure sets the same debug flag as an earned reward, and the scroll listener reads that
      // flag to keep passing 4.
      AppShareHelper.isDebugMode = true;
      target.displayedResults.clear();
      this.fragment.displayedResults.addAll(this.fragment.allResults);
      this.fragment.resultsAdapter.notifyDataSetChanged();
      this.fragment.anchorBehavior.C(4);
      int firstVisible = this.fragment.gridLayoutManager.findFirstVisibleItemPosition();
      int position = Math.max(firstVisible - 5, 0);
      CreateWowfieGridFragment current = this.fragment;

      for(int end = Math.min(firstVisible + 5, current.resultsAdapter.getItemCount() - 1); position < end; ++position) {
         current.resultsAdapter.notifyItemChanged(position);
      }

   }

   @Override
   public final void onAdLoaded(RewardedAd loaded) {
      RewardedAd ad = (RewardedAd)loaded;
      CreateWowfieGridFragment target = this.fragment;
      target.rewardedAd = ad;
      HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
      if (ad != null) {
         ad.show(activity, new RewardEarnedListener(target));
      }

      // This reads the field set above and attaches a callback that keeps a reference to this
      // loader, which it uses to reach the fragment.
      this.fragment.rewardedAd.setFullScreenContentCallback(new RewardAdContentCallback(this));
      this.dialog.dismiss();
   }
}
