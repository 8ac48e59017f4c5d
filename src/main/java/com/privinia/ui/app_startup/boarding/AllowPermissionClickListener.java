/*
 * Forwards a debounced tap on the gallery_permission_allow button to OnBoardingView.onViewClicked,
 * which then asks for camera and storage permissions.
 */
package com.privinia.ui.app_startup.boarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllowPermissionClickListener extends DebouncingOnClickListener {
  public final OnBoardingView target;

  public AllowPermissionClickListener(OnBoardingView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
