/*
 * Sends each click on the Facebook your-story section, once the debouncing base class lets it
 * through, to the fragment's onViewClicked handler.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FbYourStoryClickListener extends DebouncingOnClickListener {
  public final ShareDialogFragment fragment;

  public FbYourStoryClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
