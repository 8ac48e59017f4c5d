/*
 * Connects WowfieAlertDialog to its views. The constructor finds each required view, casts it,
 * assigns it to the dialog's field, and gives both buttons debounced listeners that forward to
 * OnViewClicked. unbind removes those listeners and drops the stored button references.
 * findRequiredView fails with an exception naming the field if an id is missing from the layout.
 */
package com.privinia.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class WowfieAlertDialog_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can later clear the click listeners.
   */
  public View positiveView;
  public View negativeView;

  public WowfieAlertDialog_ViewBinding(final WowfieAlertDialog target, View source) {
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'OnViewClicked'");
    target.btnPositive = butterknife.internal.Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    positiveView = view;
    view.setOnClickListener(new PositiveClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'OnViewClicked'");
    target.btnNegative = butterknife.internal.Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
    negativeView = view;
    view.setOnClickListener(new NegativeClickListener(target));
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
