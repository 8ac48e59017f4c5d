/*
 * Connects BillingBottomSheetFragment to its inflated layout in the form that ButterKnife.bind
 * loads. The constructor looks up each required id in the source view, casts it into the matching
 * fragment field and attaches a debouncing listener to the four clickable views. unbind reverses
 * all of this, and the clickable views are kept in fields so their listeners can be detached.
 */
package com.privinia.billing.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class BillingBottomSheetFragment_ViewBinding implements Unbinder {
  private BillingBottomSheetFragment target;

  private View proContinueView;

  private View closeView;

  private View monthlyView;

  private View yearlyView;

  /**
   * findRequiredView throws IllegalStateException naming the field or method whenever an id is
   * missing from the layout.
   */
  public BillingBottomSheetFragment_ViewBinding(BillingBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.tvMonthly = Utils.castView(Utils.findRequiredView(source, R.id.tv_monthly, "field 'tvMonthly'"), R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    target.tvYearly = Utils.castView(Utils.findRequiredView(source, R.id.tv_yearly, "field 'tvYearly'"), R.id.tv_yearly, "field 'tvYearly'", TextView.class);
    // The Continue button is both a bound field and a click target, so the same view is used for
    // both.
    view = Utils.findRequiredView(source, R.id.pro_btn_continue, "field 'proBtnContinue' and method 'OnClick'");
    target.proBtnContinue = Utils.castView(view, R.id.pro_btn_continue, "field 'proBtnContinue'", AppCompatButton.class);
    proContinueView = view;
    view.setOnClickListener(new ProContinueClickListener(target));
    target.tvMonthlyPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_monthly_price, "field 'tvMonthlyPrice'"), R.id.tv_monthly_price, "field 'tvMonthlyPrice'", TextView.class);
    target.tvYearlyPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_yearly_price, "field 'tvYearlyPrice'"), R.id.tv_yearly_price, "field 'tvYearlyPrice'", TextView.class);
    target.tvNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The close, monthly and yearly views are click targets only, and the fragment has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_pro_close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new ProCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.cl_monthly, "method 'OnClick'");
    monthlyView = view;
    view.setOnClickListener(new MonthlyClickListener(target));
    view = Utils.findRequiredView(source, R.id.cl_yearly, "method 'OnClick'");
    yearlyView = view;
    view.setOnClickListener(new YearlyClickListener(target));
  }

  /**
   * Works once: target is cleared first, so a second call throws. Nulling the fields and listeners
   * drops the references between the views and the fragment.
   */
  @Override
  public void unbind() {
    BillingBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthly = null;
    target.tvYearly = null;
    target.proBtnContinue = null;
    target.tvMonthlyPrice = null;
    target.tvYearlyPrice = null;
    target.tvNote = null;
    target.tvDiscount = null;

    proContinueView.setOnClickListener(null);
    proContinueView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    monthlyView.setOnClickListener(null);
    monthlyView = null;
    yearlyView.setOnClickListener(null);
    yearlyView = null;
  }
}
