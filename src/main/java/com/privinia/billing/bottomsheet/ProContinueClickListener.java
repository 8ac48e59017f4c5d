package com.privinia.billing.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards continue-button clicks to fragment.OnClick. The view's id picks the branch.
 * Forwards Continue taps to OnClick. The debouncing base drops rapid repeat taps.
 * Serves both sheets: the plan picker (fragment) and the pro gate (proFragment).
 */
public final class ProContinueClickListener extends DebouncingOnClickListener {
  public final BillingBottomSheetFragment fragment;
  public final ProBottomSheetFragment proFragment;

  public ProContinueClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
    this.proFragment = null;
  }

  public ProContinueClickListener(ProBottomSheetFragment fragment) {
    super();
    this.fragment = null;
    this.proFragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    if (proFragment != null) {
      proFragment.OnClick(p0);
      return;
    }
    fragment.OnClick(p0);
  }
}
