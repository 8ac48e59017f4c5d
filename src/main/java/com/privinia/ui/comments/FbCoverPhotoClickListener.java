package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * A debounced Facebook cover photo click is forwarded to the fragment's shared onViewClicked.
 */
public final class FbCoverPhotoClickListener extends DebouncingClickListener {
  public final ShareDialogFragment fragment;

  public FbCoverPhotoClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
