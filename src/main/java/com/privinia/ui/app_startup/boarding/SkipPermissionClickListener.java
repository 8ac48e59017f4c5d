/*
 * Forwards a debounced tap on gallery_permission_skip to OnBoardingView.onViewClicked, which
 * records a denial and opens PreparingActivity.
 */
package com.privinia.ui.app_startup.boarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SkipPermissionClickListener extends DebouncingOnClickListener {
  public final OnBoardingView target;

  public SkipPermissionClickListener(OnBoardingView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
