/*
 * Forwards a tap on the apply button to AppLanguageFragment.onViewClicked; the debouncing base
 * class filters rapid repeat taps first.
 */
package com.privinia.ui.app_language;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyClickListener extends DebouncingOnClickListener {
  public final AppLanguageFragment target;

  public ApplyClickListener(AppLanguageFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
