package com.privinia.ui.create_wowfie_grid;

import android.view.View;

/**
 * Click listener that ignores every click.
 */
public final class EmptyClickListener implements View.OnClickListener {
  /**
   * Does the same as NoOpClickListener: the view is never read and nothing happens.
   */
  @Override
  public final void onClick(View v) { /* no-op */ }
}
