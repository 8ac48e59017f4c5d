/*
 * Wires a CreateDialogFragment to its inflated layout: each view is looked up by id as a required
 * view and checked against its expected type, and several are stored straight into the fragment's
 * fields. Four views get debounced click listeners that all call the fragment's single
 * onViewClicked handler. Those four are kept in this binding's own public fields, not on the
 * fragment. unbind has an empty body, so it clears neither the listeners nor the fragment's view
 * fields.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.privinia.utils.TopCropImageView;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CreateDialogFragment_ViewBinding implements Unbinder {

  /**
   * The four clickable views, held here for the binding's lifetime. Two of them are typed as cards
   * on lookup, and two are only looked up for their click.
   */
  public View mcCreateWowfie;
  public View mcTryThisDesign;
  public View cvCreateWowfie;
  public View cvTryThisDesign;

  public CreateDialogFragment_ViewBinding(final CreateDialogFragment target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.cv_create_wowfie, "field 'cv_create_wowfie' and method 'onViewClicked'");
    // The cast result is discarded. The call only checks that the view is a MaterialCardView, and
    // the stored field keeps the plain View type.
    Utils.castView(view, R.id.cv_create_wowfie,
        "field 'cv_create_wowfie'", MaterialCardView.class);
    cvCreateWowfie = view;
    // Butterknife's debouncing listener drops a rapid repeated click, so a double tap does not
    // fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the fragment has to tell the four
        // sources apart by their view id.
        target.onViewClicked(v);
      }
    });

    target.cv_create_wowfie_quote =
        Utils.castView(Utils.findRequiredView(source, R.id.cv_create_wowfie_quote,
            "field 'cv_create_wowfie_quote'"), R.id.cv_create_wowfie_quote,
            "field 'cv_create_wowfie_quote'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.cv_try_this_design, "field 'cv_try_this_design' and " +
        "method 'onViewClicked'");
    Utils.castView(view, R.id.cv_try_this_design,
        "field 'cv_try_this_design'", MaterialCardView.class);
    cvTryThisDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.tv_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name,
        "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_create_wowfie_quote =
        Utils.castView(Utils.findRequiredView(source, R.id.tv_create_wowfie_quote,
            "field 'tv_create_wowfie_quote'"), R.id.tv_create_wowfie_quote,
            "field 'tv_create_wowfie_quote'", TextView.class);
    target.iv_create_wowfie_raw_pic =
        Utils.castView(Utils.findRequiredView(source, R.id.iv_create_wowfie_raw_pic,
            "field 'iv_create_wowfie_raw_pic'"), R.id.iv_create_wowfie_raw_pic,
            "field 'iv_create_wowfie_raw_pic'", TopCropImageView.class);
    target.cv_user = Utils.castView(Utils.findRequiredView(source, R.id.cv_user, "field " +
        "'cv_user'"), R.id.cv_user, "field 'cv_user'", CircleImageView.class);
    target.iv_try_user1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_try_user1, "field" +
        " 'iv_try_user1'"), R.id.iv_try_user1, "field 'iv_try_user1'", TopCropImageView.class);
    target.iv_try_creation = Utils.castView(Utils.findRequiredView(source, R.id.iv_try_creation,
        "field 'iv_try_creation'"), R.id.iv_try_creation, "field 'iv_try_creation'",
        TopCropImageView.class);
    // No type check is made here, so any View type under this id binds. Only its click is needed.
    view =
        Utils.findRequiredView(source, R.id.mc_try_this_design, "method 'onViewClicked'");
    mcTryThisDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_create_wowfie, "method 'onViewClicked'");
    mcCreateWowfie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

    /**
     * The body is empty: calling it neither clears the fragment's fields nor detaches the click
     * listeners.
     */
    @Override
    public void unbind() {
    }
}
