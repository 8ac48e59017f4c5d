/*
 * Forwards each click that the debouncing base listener lets through to the dialog's
 * onButtonClick, passing along the tapped view.
 */
package com.privinia.ui.pro_benefit_dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ButtonClickListener extends DebouncingOnClickListener {
  public final ProBenefitDialog dialog;

  public ButtonClickListener(ProBenefitDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void doClick(View v) {
    this.dialog.onButtonClick(v);
  }
}
