/*
 * Forwards debounced clicks on img_size_filter to the fragment's shared onViewClicked with the
 * clicked view. The base class drops rapid repeat clicks before doClick runs.
 */
package com.privinia.ui.create_wowfie_grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing click listener
 */
public final class SizeFilterClickListener extends DebouncingOnClickListener {
  public final CreateWowfieGridFragment fragment;

  public SizeFilterClickListener(CreateWowfieGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
