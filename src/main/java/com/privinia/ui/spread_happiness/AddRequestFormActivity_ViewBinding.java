/*
 * Binds the add-request form's views from an inflated layout onto fields of AddRequestFormActivity
 * and routes five clickable views to its single onViewClick handler. The constructor looks up each
 * id under source, casts it to the expected widget type and assigns it to the activity. For
 * clickable views it also keeps the view in a field of its own, so that unbind can later detach
 * the listener. Each listener is a small debouncing wrapper holding the activity, so the activity
 * decides what to do by looking at which view it receives.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class AddRequestFormActivity_ViewBinding implements Unbinder {
  /**
   * Clickable views are kept here as well as on the activity because unbind needs them to remove
   * the listeners; btnSubmitRequestView has no matching activity field.
   */
  public View btnBackView;
  public View imgSelectDateView;
  public View tvAnniversaryView;
  public View tvBirthdayView;
  public View btnSubmitRequestView;

  /**
   * Every lookup is required: if an id is missing from source, or a view has another type,
   * findRequiredView or castView throws, and the quoted description names the field or method in
   * the message. The layout must therefore contain all of these ids before this runs.
   */
  public AddRequestFormActivity_ViewBinding(final AddRequestFormActivity target, View source) {
    View view;
    // One View reference is reused for the cast, the stored field and the listener, so the
    // activity field and btnBackView point at the same widget.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_select_date, "field 'imgSelectDate' and method 'onViewClick'");
    target.imgSelectDate = Utils.castView(view, R.id.img_select_date, "field 'imgSelectDate'", ImageView.class);
    imgSelectDateView = view;
    view.setOnClickListener(new SelectDateClickListener(target));
    // Views without a click handler are found and cast in one expression and stored only on the
    // activity.
    target.tvSelectDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'"), R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.cardViewDate = Utils.castView(Utils.findRequiredView(source, R.id.card_view_date, "field 'cardViewDate'"), R.id.card_view_date, "field 'cardViewDate'", CardView.class);
    target.tvSelectMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_msg, "field 'tvSelectMsg'"), R.id.tv_select_msg, "field 'tvSelectMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anniversary, "field 'tvAnniversary' and method 'onViewClick'");
    target.tvAnniversary = Utils.castView(view, R.id.tv_anniversary, "field 'tvAnniversary'", TextView.class);
    tvAnniversaryView = view;
    view.setOnClickListener(new AnniversaryClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new BirthdayClickListener(target));
    target.tvOccationDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_occation_date, "field 'tvOccationDate'"), R.id.tv_occation_date, "field 'tvOccationDate'", TextView.class);
    target.addRequestImage = Utils.castView(Utils.findRequiredView(source, R.id.add_request_image, "field 'addRequestImage'"), R.id.add_request_image, "field 'addRequestImage'", ImageView.class);
    target.rd_group_occasion = Utils.castView(Utils.findRequiredView(source, R.id.rd_group_occasion, "field 'rd_group_occasion'"), R.id.rd_group_occasion, "field 'rd_group_occasion'", RadioGroup.class);
    target.rd_btn_yes = Utils.castView(Utils.findRequiredView(source, R.id.rd_btn_yes, "field 'rd_btn_yes'"), R.id.rd_btn_yes, "field 'rd_btn_yes'", RadioButton.class);
    target.rdBtnNo = Utils.castView(Utils.findRequiredView(source, R.id.rd_btn_no, "field 'rdBtnNo'"), R.id.rd_btn_no, "field 'rdBtnNo'", RadioButton.class);
    target.progressCircularAddRequest = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular_add_request, "field 'progressCircularAddRequest'"), R.id.progress_circular_add_request, "field 'progressCircularAddRequest'", ProgressBar.class);
    target.add_request_pip_bg = Utils.castView(Utils.findRequiredView(source, R.id.add_request_pip_bg, "field 'add_request_pip_bg'"), R.id.add_request_pip_bg, "field 'add_request_pip_bg'", ImageView.class);
    // These views are only checked to be present and of the right type; the activity keeps no reference to them.
    Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", ConstraintLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    // The submit button is only wired for clicks: nothing on the activity receives it, so it is
    // looked up without castView.
    view = Utils.findRequiredView(source, R.id.btn_submit_request, "method 'onViewClick'");
    btnSubmitRequestView = view;
    view.setOnClickListener(new SubmitClickListener(target));
  }

  @Override
  public void unbind() {
    // Removes each listener before dropping the reference, so the views no longer hold the
    // listeners and, through them, the activity. This needs a fully completed constructor, as each
    // field is dereferenced without a null check.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgSelectDateView.setOnClickListener(null);
    imgSelectDateView = null;
    tvAnniversaryView.setOnClickListener(null);
    tvAnniversaryView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnSubmitRequestView.setOnClickListener(null);
    btnSubmitRequestView = null;
  }
}
