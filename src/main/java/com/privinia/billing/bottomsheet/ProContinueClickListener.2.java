package com.privinia.billing.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards Continue taps to OnClick. The debouncing base drops rapid repeat taps.
 */
public final class ProContinueClickListener extends DebouncingOnClickListener {
  public final ProBottomSheetFragment fragment;

  public ProContinueClickListener(ProBottomSheetFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
