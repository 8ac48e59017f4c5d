package com.privinia.billing.bottomsheet;

import android.view.View;

import p3.b_2;

/**
 * Forwards monthly-row clicks to fragment.OnClick, which selects the monthly product for this id.
 */
public final class MonthlyClickListener extends b_2 {
  public final BillingBottomSheetFragment fragment;

  public MonthlyClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View p0) {
    fragment.OnClick(p0);
  }
}
