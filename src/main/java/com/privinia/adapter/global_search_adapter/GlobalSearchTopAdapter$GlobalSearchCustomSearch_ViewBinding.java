/*
 * Looks up the text view and row layout of the custom search row for GlobalSearchCustomSearch.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$GlobalSearchCustomSearch_ViewBinding implements Unbinder {
  /**
   * The holder constructor pads ll_row right after binding, so ll_row must be set here. Either
   * lookup throws if the ID is missing or the view is not of the requested class.
   */
  public GlobalSearchTopAdapter$GlobalSearchCustomSearch_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchCustomSearch target, View source) {
    target.txt_custom_search = Utils.castView(
        Utils.findRequiredView(
            source, R.id.txt_custom_search, "field 'txt_custom_search'"), 
        R.id.txt_custom_search, "field 'txt_custom_search'", TextView.class);
    target.ll_row = Utils.castView(
        Utils.findRequiredView(
            source, R.id.ll_row, "field 'll_row'"), 
        R.id.ll_row, "field 'll_row'", LinearLayout.class);
  }

    @Override
    public void unbind() {
    }
}
