/*
 * Binds the contact form's views into a ContactUsActivity. The constructor looks up each of ten
 * views by id in the given root view, casts it to its widget type and stores it on the target's
 * field. Each lookup goes through Utils.findRequiredView, so every id must exist in the layout;
 * the quoted field name passed with each id is used for the error message. No click listeners are
 * attached here, and unbind has nothing to release.
 */
package com.privinia.ui.app_general_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wowfie.R;

import butterknife.internal.Utils;

public class ContactUsActivity_ViewBinding implements Unbinder {
  /**
   * Must run once the activity's layout is in place, because source is searched for every id. The
   * target's fields are assigned directly, so afterwards the activity holds the views itself.
   */
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    target.ivBackarrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow'"), R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.edtFullName = Utils.castView(Utils.findRequiredView(source, R.id.edt_full_name, "field 'edtFullName'"), R.id.edt_full_name, "field 'edtFullName'", TextInputEditText.class);
    target.tilFullName = Utils.castView(Utils.findRequiredView(source, R.id.til_full_name, "field 'tilFullName'"), R.id.til_full_name, "field 'tilFullName'", TextInputLayout.class);
    target.edtEmailAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_address, "field 'edtEmailAddress'"), R.id.edt_email_address, "field 'edtEmailAddress'", TextInputEditText.class);
    target.tilEmailAddress = Utils.castView(Utils.findRequiredView(source, R.id.til_email_address, "field 'tilEmailAddress'"), R.id.til_email_address, "field 'tilEmailAddress'", TextInputLayout.class);
    target.edtMessage = Utils.castView(Utils.findRequiredView(source, R.id.edt_message, "field 'edtMessage'"), R.id.edt_message, "field 'edtMessage'", TextInputEditText.class);
    target.tilMessage = Utils.castView(Utils.findRequiredView(source, R.id.til_message, "field 'tilMessage'"), R.id.til_message, "field 'tilMessage'", TextInputLayout.class);
    target.btnSubmit = Utils.castView(Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

    /**
     * Empty, so unbinding leaves the activity's view fields set; this binding keeps no views or
     * listeners of its own to clear.
     */
    @Override
    public void unbind() {
    }
}
