package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import p3.c_2;

import com.wowfie.R;

/**
 * Binds CreateBannerViewHolder's horizontal list and its separator line, looked up by id in
 * source.
 */
public class GlobalSearchTopAdapter$CreateBannerViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchTopAdapter$CreateBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.CreateBannerViewHolder target, View source) {
    target.recycler_gbs_create_banner = c_2.a(
        c_2.b(
            source, R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'"), 
        R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'", RecyclerView.class);
    target.separator_line = c_2.b(source, R.id.separator_line, "field 'separator_line'");
  }
}
