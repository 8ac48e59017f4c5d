/*
 * Forwards a click on the background search view to the fragment's onViewClicked. Being a
 * DebouncingOnClickListener, it drops clicks that arrive before the previous one has been handled.
 */
package com.privinia.ui.editor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchBackgroundClickListener extends DebouncingOnClickListener {
  public final EditorScreenModulesFragment target;

  public SearchBackgroundClickListener(EditorScreenModulesFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View v) {
    target.onViewClicked(v);
  }
}
