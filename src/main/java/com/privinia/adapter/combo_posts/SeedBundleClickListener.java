/*
 * Click handler that builds a Bundle of live-banner flags, the bound position and the adapter's
 * sourceName as seed. It hands the bundle to the adapter's bannerHolder.onBannerAction.
 */
package com.privinia.adapter.combo_posts;

import android.os.Bundle;
import android.view.View;

import com.wowfie.R;

import app.tasks.ViewUtils;

public final class SeedBundleClickListener implements View.OnClickListener {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

  public SeedBundleClickListener(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
    this.bindRunnable = bindRunnable;
  }

  @Override
  public final void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromLiveBanner", true);
    bundle.putBoolean("isFromCreateTab", true);
    bundle.putBoolean("open_se_tab", true);
    // The user name gets an empty default before ViewUtils.putStringResource is handed the same
    // key with R.string.yourself.
    bundle.putString("wowfieUserName", "");
    // The position is the one captured when this holder was bound, not looked up again at click
    // time.
    bundle.putInt("wowfieSrollPosition", bindRunnable.position);
    bundle.putString("wowfiebannerSeed", bindRunnable.adapter.sourceName);
    bundle.putBoolean("isSeedRecived", true);
    ViewUtils.putStringResource(bindRunnable.adapter.context, R.string.yourself, bundle, "wowfieUserName");
    bindRunnable.adapter.bannerHolder.onBannerAction(bundle);
  }
}
