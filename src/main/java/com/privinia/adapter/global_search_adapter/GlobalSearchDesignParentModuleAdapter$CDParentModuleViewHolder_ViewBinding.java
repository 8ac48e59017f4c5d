/*
 * Looks up the four views of a gradient-mode tab row by id in the given view and stores them in a
 * CDParentModuleViewHolder: the plain and gradient text views, the indicator image and the
 * clickable container. Each lookup fails with the quoted field description if the id is missing or
 * the view has another class.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchDesignParentModuleAdapter$CDParentModuleViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchDesignParentModuleAdapter$CDParentModuleViewHolder_ViewBinding(
      GlobalSearchDesignParentModuleAdapter.CDParentModuleViewHolder target, View source) {
    target.tab_text = Utils.castView(Utils.findRequiredView(source, R.id.tab_text, "field 'tab_text'"), R.id.tab_text, "field 'tab_text'", TextView.class);
    // The cast checks for GradientTextView, not a plain TextView.
    target.tab_gradient_text = Utils.castView(Utils.findRequiredView(source, R.id.tab_gradient_text, "field 'tab_gradient_text'"), R.id.tab_gradient_text, "field 'tab_gradient_text'", GradientTextView.class);
    target.tab_indicator = Utils.castView(Utils.findRequiredView(source, R.id.tab_indicator, "field 'tab_indicator'"), R.id.tab_indicator, "field 'tab_indicator'", ImageView.class);
    target.ll_container = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
