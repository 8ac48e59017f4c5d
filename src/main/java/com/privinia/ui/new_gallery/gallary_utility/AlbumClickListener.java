/*
 * Sends clicks on the album view to the gallery activity's onViewClicked, after the ButterKnife
 * debouncing base class filters out rapid repeat clicks.
 */
package com.privinia.ui.new_gallery.gallary_utility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlbumClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public AlbumClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
