/*
 * Click listener that ignores every click while still making its view clickable.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public NoOpClickListener() {
  }

  @Override
  public final void onClick(View v) {
  }
}
