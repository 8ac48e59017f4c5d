/*
 * Routes a click on the close view to the fragment's OnClick, which branches on the view id. The
 * debouncing base ignores a repeat click until its posted re-enable message has run.
 */
package com.privinia.billing.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProCloseClickListener extends DebouncingOnClickListener {
  public final BillingBottomSheetFragment fragment;

  public ProCloseClickListener(BillingBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.OnClick(p0);
  }
}
