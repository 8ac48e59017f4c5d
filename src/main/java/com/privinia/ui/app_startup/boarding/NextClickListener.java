/*
 * Forwards a debounced tap on nextBtn to OnBoardingView.onViewClicked, which either advances the
 * pager or reveals the permission panel.
 */
package com.privinia.ui.app_startup.boarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  public final OnBoardingView target;

  public NextClickListener(OnBoardingView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
