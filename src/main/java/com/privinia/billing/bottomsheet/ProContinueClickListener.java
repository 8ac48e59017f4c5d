package com.privinia.billing.bottomsheet;

import android.view.View;

import p3.b_2;

/**
 * Forwards continue-button clicks to fragment.OnClick. The view's id picks the branch.
 */
public final class ProContinueClickListener extends b_2 {
  public final BillingBottomSheetFragment fragment;

  public ProContinueClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View p0) {
    fragment.OnClick(p0);
  }
}
