/*
 * Runs the countdown shown in an AdDialogFragment before an ad plays. Every 50 ms it writes the
 * remaining whole seconds into the fragment's timer label. When time runs out it dismisses the
 * dialog and, if the fragment has a callback, starts a rewarded interstitial through that
 * callback's owner. It reads and writes the fragment's durationMillis, tvTimer, rewardType and
 * callback fields directly.
 */
package com.privinia.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

public final class AdCountdownTimer extends CountDownTimer {
  public final AdDialogFragment fragment;

  public AdCountdownTimer(AdDialogFragment adDialogFragment, long millis) {
    // The 50 ms tick interval refreshes the label many times per second, so the shown number
    // changes close to each whole-second boundary.
    super(millis, 50L);
    fragment = adDialogFragment;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Stores whole seconds, rounded up, so the label never shows 0 while time remains. For
    // example, 2,350 ms gives 2 + 1 = 3, and 999 ms gives 0 + 1 = 1.
    fragment.durationMillis = millisUntilFinished / 1000L + 1L;
    fragment.tvTimer.setText(String.format(fragment.getString(R.string.video_starting_in_text), Long.valueOf(fragment.durationMillis)));
  }

  @Override
  public final void onFinish() {
    fragment.getDialog().dismiss();
    AdDialogFragment.AdDialogCallback callback = fragment.callback;
    if (callback != null) {
      // The reward type is read at finish time, so it can still be changed while the countdown
      // runs.
      String rewardType = fragment.rewardType;
        // The callback must be a RewardDialogCallback, or this throws ClassCastException. Only
        // editor and home screen contexts show an ad, and the editor gets no holder and position
        // 0.
        RewardDialogCallback shareCallback = (RewardDialogCallback) callback;
        Context context = shareCallback.context;
        if (context instanceof EditorV4Activity) {
            shareCallback.owner.showRewardedInterstitial((EditorV4Activity) context, rewardType, shareCallback.item, null, 0);
        } else if (context instanceof HomeScreenActivity) {
            shareCallback.owner.showRewardedInterstitial((HomeScreenActivity) context, rewardType, shareCallback.item, shareCallback.holder, shareCallback.position);
        }
    }
  }
}
