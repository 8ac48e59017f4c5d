/*
 * Passes each click on the WhatsApp section, once the debouncing base class accepts it, to the
 * fragment's onViewClicked with that view.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WhatsappClickListener extends DebouncingOnClickListener {
  public final ShareDialogFragment fragment;

  public WhatsappClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
