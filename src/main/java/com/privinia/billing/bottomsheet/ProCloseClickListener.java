package com.privinia.billing.bottomsheet;

import android.view.View;

import p3.b_2;

/**
 * Forwards close-icon clicks to fragment.OnClick, which dismisses the sheet for this id.
 */
public final class ProCloseClickListener extends b_2 {
  public final BillingBottomSheetFragment fragment;

  public ProCloseClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View p0) {
    fragment.OnClick(p0);
  }
}
