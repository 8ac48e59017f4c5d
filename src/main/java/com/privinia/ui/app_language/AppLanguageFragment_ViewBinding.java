/*
 * Wires an AppLanguageFragment to the views under a root view. Four ImageViews and a ProgressBar
 * are looked up by id and stored in the fragment's fields. The apply button and four language
 * views each get a debouncing click listener, and every one of those listeners forwards to the
 * fragment's single onViewClicked, which must tell them apart by view id. The constructor does all
 * the work in one pass. Each lookup is required and fails with its description string if the id is
 * missing from the source tree, so the layout must contain every id used here.
 */
package com.privinia.ui.app_language;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class AppLanguageFragment_ViewBinding implements Unbinder {
  /**
   * Clickable views are held here only as references; nothing else in this class reads them after
   * the constructor.
   */
  public View applyView;
  public View englishView;
  public View hindiView;
  public View marathiView;
  public View gujaratiView;

  public AppLanguageFragment_ViewBinding(final AppLanguageFragment target, View source) {
    target.ivSelectEnglish = Utils.castView(Utils.findRequiredView(source, R.id.iv_select_english, "field 'ivSelectEnglish'"), R.id.iv_select_english, "field 'ivSelectEnglish'", ImageView.class);
    target.ivSelectHind = Utils.castView(Utils.findRequiredView(source, R.id.iv_select_hind, "field 'ivSelectHind'"), R.id.iv_select_hind, "field 'ivSelectHind'", ImageView.class);
    target.ivSelectMarathi = Utils.castView(Utils.findRequiredView(source, R.id.iv_select_marathi, "field 'ivSelectMarathi'"), R.id.iv_select_marathi, "field 'ivSelectMarathi'", ImageView.class);
    target.ivSelectGujarati = Utils.castView(Utils.findRequiredView(source, R.id.iv_select_gujarati, "field 'ivSelectGujarati'"), R.id.iv_select_gujarati, "field 'ivSelectGujarati'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    // Only checks the view type; the button itself is not kept
    Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(target));
    target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    englishView = Utils.findRequiredView(source, R.id.iv_english, "method 'onViewClicked'");
    englishView.setOnClickListener(new EnglishClickListener(target));
    hindiView = Utils.findRequiredView(source, R.id.iv_hindi, "method 'onViewClicked'");
    hindiView.setOnClickListener(new HindiClickListener(target));
    marathiView = Utils.findRequiredView(source, R.id.iv_marathi, "method 'onViewClicked'");
    marathiView.setOnClickListener(new MarathiClickListener(target));
    gujaratiView = Utils.findRequiredView(source, R.id.iv_gujarati, "method 'onViewClicked'");
    gujaratiView.setOnClickListener(new GujaratiClickListener(target));
  }

  /**
   * Does nothing: the fields set on the target and the listeners attached to the views stay in
   * place after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
