package com.privinia.billing.bottomsheet;

import android.view.View;

import p3.b_2;

/**
 * Forwards yearly-row clicks to fragment.OnClick, which then calls setSelectYearly.
 */
public final class YearlyClickListener extends b_2 {
  public final BillingBottomSheetFragment fragment;

  public YearlyClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View p0) {
    fragment.OnClick(p0);
  }
}
