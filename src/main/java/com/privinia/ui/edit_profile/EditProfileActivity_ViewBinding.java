/*
 * Wires the edit-profile layout to EditProfileActivity. The constructor looks up each required
 * view in the inflated source, casts it to its widget type, and stores it on the activity. It also
 * attaches a debounced listener to each of the eight clickable views, and every listener forwards
 * to activity.onViewClicked. The clickable views are also kept in this object's fields so unbind
 * can detach their listeners. A missing id or a view of the wrong type throws during construction,
 * with the quoted description naming the field, so the layout and this binding must change
 * together.
 */
package com.privinia.ui.edit_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Clickable views are held only so unbind can clear their listeners. The activity's own view
   * fields are set separately, and unbind does not touch them.
   */
  public View viewSubmit;

  public View viewUserProfilePic;

  public View viewCamera;

  public View viewRetry;

  public View viewBackArrow;

  public View viewCancel;

  public View viewDone;

  public View viewWrongRetry;

  /**
   * Order matters where the local view variable is reused. Each clickable view is stored in its
   * field and given its listener before view is reassigned to the next lookup.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string is what appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_user_profile_pic, "field 'ivUserProfilePic' and method 'onViewClicked'");
    target.ivUserProfilePic = Utils.castView(view, R.id.iv_user_profile_pic, "field 'ivUserProfilePic'", ImageView.class);
    viewUserProfilePic = view;
    view.setOnClickListener(new UserProfilePicClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new CameraClickListener(target));
    // Views without click handlers are looked up and cast in one expression and stored straight on
    // the activity.
    target.tilFullName = Utils.castView(Utils.findRequiredView
            (source, R.id.til_full_name, "field 'tilFullName'"), R.id.til_full_name, "field 'tilFullName'",
            TextInputLayout.class);
    target.tilUserName = Utils.castView(Utils.findRequiredView
            (source, R.id.til_user_name, "field 'tilUserName'"), R.id.til_user_name, "field 'tilUserName'",
            TextInputLayout.class);
    target.etFullName = Utils.castView(Utils.findRequiredView
            (source, R.id.et_full_name, "field 'etFullName'"), R.id.et_full_name, "field 'etFullName'",
            TextInputEditText.class);
    target.etUserName = Utils.castView(Utils.findRequiredView
            (source, R.id.et_user_name, "field 'etUserName'"), R.id.et_user_name, "field 'etUserName'",
            TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // The button is only type-checked; the activity keeps no reference to it
    Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(target));
    target.cropImageView = Utils.castView(Utils.findRequiredView
            (source, R.id.uCrop, "field 'cropImageView'"), R.id.uCrop, "field 'cropImageView'",
            CropImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView
            (source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field " +
            "'progressBar'", ProgressBar.class);
    target.constraintCrop = Utils.castView(Utils.findRequiredView
            (source, R.id.constraintCrop, "field 'constraintCrop'"), R.id.constraintCrop, "field " +
            "'constraintCrop'", ConstraintLayout.class);
    // The timeout panel is cast to ConstraintLayout, so that id must be a ConstraintLayout in the
    // layout or the cast check throws.
    target.linTimeout = Utils.castView(Utils.findRequiredView
            (source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'",
            ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    // The button is only type-checked; the activity keeps no reference to it
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    viewRetry = view;
    view.setOnClickListener(new RetryClickListener(target));
    target.noInternet = Utils.castView(Utils.findRequiredView
            (source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'",
            LinearLayout.class);
    // The last four clickable views have no field on the activity. They are bound for clicks only
    // and kept here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_backarrow, "method 'onViewClicked'");
    viewBackArrow = view;
    view.setOnClickListener(new BackArrowClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
    viewDone = view;
    view.setOnClickListener(new DoneClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "method 'onViewClicked'");
    this.viewWrongRetry = view;
    view.setOnClickListener(new WrongRetryClickListener(target));
  }

  /**
   * Detaches every listener attached in the constructor and drops the references. Each field is
   * dereferenced before it is nulled, so this expects a fully constructed binding and a single
   * call.
   */
  @Override
  public void unbind() {
    this.viewUserProfilePic.setOnClickListener(null);
    this.viewUserProfilePic = null;
    this.viewCamera.setOnClickListener(null);
    this.viewCamera = null;
    this.viewSubmit.setOnClickListener(null);
    this.viewSubmit = null;
    this.viewRetry.setOnClickListener(null);
    this.viewRetry = null;
    this.viewBackArrow.setOnClickListener(null);
    this.viewBackArrow = null;
    this.viewDone.setOnClickListener(null);
    this.viewDone = null;
    this.viewCancel.setOnClickListener(null);
    this.viewCancel = null;
    this.viewWrongRetry.setOnClickListener(null);
    this.viewWrongRetry = null;
  }
}
