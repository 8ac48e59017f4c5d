/*
 * Sends fab clicks, with the clicked view, to the gallery activity's onViewClicked; the
 * ButterKnife debouncing base class filters out rapid repeat clicks.
 */
package com.privinia.ui.new_gallery.gallary_utility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FabClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public FabClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
