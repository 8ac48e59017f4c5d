package com.privinia.billing.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards continue-button clicks to fragment.OnClick. The view's id picks the branch.
 */
public final class ProContinueClickListener extends DebouncingOnClickListener {
  public final BillingBottomSheetFragment fragment;

  public ProContinueClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.OnClick(p0);
  }
}
