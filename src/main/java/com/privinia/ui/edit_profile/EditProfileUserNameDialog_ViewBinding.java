/*
 * Binds the dialog's okay button to a debounced OkayClickListener and keeps the view so unbind can
 * remove the listener again.
 */
package com.privinia.ui.edit_profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class EditProfileUserNameDialog_ViewBinding implements Unbinder {
  public View viewOkay;

  public EditProfileUserNameDialog_ViewBinding(
          final EditProfileUserNameDialog target, View source) {
    View view;
    view = Utils.findRequiredView(
            source, R.id.btn_okay, "field 'btnOkay' and method 'OnViewClicked'");
    // The button is only type-checked; the dialog keeps no reference to it
    Utils.castView(view, R.id.btn_okay, "field 'btnOkay'", TextView.class);
    viewOkay = view;
    view.setOnClickListener(new OkayClickListener(target));
  }

  /**
   * Expects one call after construction, since viewOkay is dereferenced before it is cleared.
   */
  @Override
  public void unbind() {
    viewOkay.setOnClickListener(null);
    viewOkay = null;
  }
}
