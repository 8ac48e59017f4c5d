/*
 * Sets the clear all text view of GlobalSearchRecentHeaderViewHolder. The lookup throws if the
 * header layout lacks that ID or the view is not a TextView.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchTopAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchRecentHeaderViewHolder target, View source) {
    target.txt_clear_all = Utils.castView(
        Utils.findRequiredView(
            source, R.id.txt_clear_all, "field 'txt_clear_all'"), 
        R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
