/*
 * Click handler that forwards every click, whatever the view, to the adapter's
 * bannerHolder.onRetry.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

public final class MenuActionClickListener implements View.OnClickListener {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

  public MenuActionClickListener(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
    this.bindRunnable = bindRunnable;
  }

  @Override
  public final void onClick(View v) {
    this.bindRunnable.adapter.bannerHolder.onRetry();
  }
}
