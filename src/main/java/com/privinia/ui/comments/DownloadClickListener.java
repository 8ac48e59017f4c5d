/*
 * Passes each click on the download section, once the debouncing base class accepts it, to the
 * fragment's onViewClicked with the clicked view.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DownloadClickListener extends DebouncingOnClickListener {
  public final ShareDialogFragment fragment;

  public DownloadClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
