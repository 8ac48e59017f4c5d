package com.privinia.ui.create_wowfie_grid;

import android.view.View;

/**
 * Click listener that ignores every click.
 */
public final class NoOpClickListener implements View.OnClickListener {
  /**
   * Ignores the view argument, so one instance can serve any number of views.
   */
  @Override
  public final void onClick(View v) { /* no-op */ }
}
