/*
 * Forwards a tap on the Gujarati view (iv_gujarati) to AppLanguageFragment.onViewClicked after the
 * base class's debouncing of repeat taps.
 */
package com.privinia.ui.app_language;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GujaratiClickListener extends DebouncingOnClickListener {
  public final AppLanguageFragment target;

  public GujaratiClickListener(AppLanguageFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
