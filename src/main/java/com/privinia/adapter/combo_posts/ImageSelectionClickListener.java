/*
 * Click handler that opens an ImageSelectionBottomsheet for the live banner. It passes the
 * adapter's listener and a rootSource argument, makes the sheet cancelable, and shows it on the
 * hosting activity's support fragment manager.
 */
package com.privinia.adapter.combo_posts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;

import app.tasks.ViewUtils;

public final class ImageSelectionClickListener implements View.OnClickListener {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

  public ImageSelectionClickListener(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
    this.bindRunnable = bindRunnable;
  }

  @Override
  public final void onClick(View v) {
    // A new sheet is created on every click and replaces the adapter's bottomSheet field, so the
    // field refers to the sheet shown most recently.
    this.bindRunnable.adapter.bottomSheet = new ImageSelectionBottomsheet("live_banner", this.bindRunnable.adapter.listener);
    Bundle bundle = ViewUtils.createBundle("rootSource", "for_you_tab_live_banner_change_button");
    this.bindRunnable.adapter.bottomSheet.setArguments(bundle);
    this.bindRunnable.adapter.bottomSheet.setCancelable(true);
    ImageSelectionBottomsheet imageSelectionBottomsheet = this.bindRunnable.adapter.bottomSheet;
    // The adapter's context must be an AppCompatActivity, or this cast throws ClassCastException;
    // the fragment tag repeats the rootSource value.
    imageSelectionBottomsheet.show(((AppCompatActivity) this.bindRunnable.adapter.context).getSupportFragmentManager(), "for_you_tab_live_banner_change_button");
  }
}
