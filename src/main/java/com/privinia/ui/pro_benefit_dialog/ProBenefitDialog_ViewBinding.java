/*
 * ButterKnife.bind on the dialog runs this constructor. It finds the required OK view, throwing if
 * the view is absent, and sends that view's clicks to onButtonClick.
 */
package com.privinia.ui.pro_benefit_dialog;

import android.view.View;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ProBenefitDialog_ViewBinding implements Unbinder {
  public View okButton;

  public ProBenefitDialog_ViewBinding(final ProBenefitDialog target, View source) {
    okButton = Utils.findRequiredView(source, R.id.tv_btn_ok, "method 'onButtonClick'");
    okButton.setOnClickListener(new ButtonClickListener(target));
  }

    @Override
    public void unbind() {
    }
}
