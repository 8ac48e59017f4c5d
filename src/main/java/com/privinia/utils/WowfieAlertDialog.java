/*
 * Two-button confirmation dialog. The constructor stores the four texts and the listener, and
 * onCreate inflates the layout, sizes the window, binds the views through ButterKnife and fills in
 * the texts. A click on either button, routed through the generated binding's listeners, notifies
 * the listener and then dismisses the dialog.
 */
package com.privinia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wowfie.R;

import app.cutout.AppPreferences;

import androidx.appcompat.app.AppCompatDialog;

public class WowfieAlertDialog extends AppCompatDialog {

  public AlertDialogListener listener;

  @BindView(R.id.btn_positive)
  public Button btnPositive;

  @BindView(R.id.btn_negative)
  public Button btnNegative;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.tv_description)
  public TextView tvDescription;

  public Context context;

  public String positiveText;
  public String negativeText;
  public String titleText;
  public String descriptionText;

  /**
   * The listener may be null. The dialog is dismissed after either button whether or not a
   * listener is set.
   */
  @OnClick({R.id.btn_positive, R.id.btn_negative})
  public void OnViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_positive:
        if (listener != null) {
          listener.onPositiveClick();
        }
        dismiss();
        break;

      case R.id.btn_negative:
        if (listener != null) {
          listener.onNegativeClick();
        }
        dismiss();
        break;
    }
  }

  public interface AlertDialogListener {
    void onPositiveClick();
    void onNegativeClick();
  }
  public WowfieAlertDialog(Context context, String positive, String nagative, String title, String description, AlertDialogListener listener) {
    // Theme 0 makes AppCompatDialog use the theme's default dialog style.
    super(context,  0);
    this.context = context;
    this.positiveText = positive;
    this.negativeText = nagative;
    this.titleText = title;
    this.descriptionText = description;
    this.listener = listener;

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must be requested before setContentView. Window features cannot be changed once content has
    // been added.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent background of window
    setContentView(R.layout.custome_alert_dialog);
    int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
    // The dialog takes 80% of the screen width. For example, 1080 px gives 864 px, truncated to an
    // int.
    int dialogWidth = (int) ((double) screenWidth * 0.8);
    getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT); // To set width and height of dialog.
    getWindow().setGravity(Gravity.CENTER);

    // Binding has to follow setContentView because the views must exist by then. Until this call,
    // the button and text fields are null.
    ButterKnife.bind(this);
    AppPreferences.init(context);

    btnPositive.setText(positiveText);
    btnNegative.setText(negativeText);
    tvTitle.setText(titleText);
    tvDescription.setText(descriptionText);
  }
}
