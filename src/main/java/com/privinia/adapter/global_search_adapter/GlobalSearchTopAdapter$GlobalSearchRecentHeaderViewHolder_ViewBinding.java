package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import p3.c_2;

import com.wowfie.R;

/**
 * Binds the clear all text, the only field the recent header holder has.
 */
public class GlobalSearchTopAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchTopAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchRecentHeaderViewHolder target, View source) {
    target.txt_clear_all = c_2.a(
        c_2.b(
            source, R.id.txt_clear_all, "field 'txt_clear_all'"), 
        R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
  }
}
