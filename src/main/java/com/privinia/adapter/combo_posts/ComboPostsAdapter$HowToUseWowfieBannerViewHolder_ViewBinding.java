/*
 * Binds the single ConstraintLayout field of HowToUseWowfieBannerViewHolder by looking up
 * container_how_to_use_wowfie under source. If the id is missing, or the view is not a
 * ConstraintLayout, an IllegalStateException naming the field is thrown.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$HowToUseWowfieBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$HowToUseWowfieBannerViewHolder_ViewBinding(
      ComboPostsAdapter.HowToUseWowfieBannerViewHolder target, View source) {
    target.containerHowToUseWowfie = Utils.castView(Utils.findRequiredView(source, R.id.container_how_to_use_wowfie, "field 'containerHowToUseWowfie'"), R.id.container_how_to_use_wowfie, "field 'containerHowToUseWowfie'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
