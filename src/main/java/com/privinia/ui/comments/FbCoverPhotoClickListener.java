/*
 * Sends each click on the Facebook cover photo section, once the debouncing base class lets it
 * through, to the fragment's onViewClicked.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FbCoverPhotoClickListener extends DebouncingOnClickListener {
  public final ShareDialogFragment fragment;

  public FbCoverPhotoClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
