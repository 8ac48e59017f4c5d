/*
 * Binds the combo banner holder's views with ButterKnife's Utils. The constructor requires a view
 * with id rl_banner in the source view, casts it to RelativeLayout and keeps it only in a local.
 * unbind does nothing.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$ComboBannerViewHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$ComboBannerViewHolder_ViewBinding(
      ForYouWowfieBannerAdapter.ComboBannerViewHolder target, View source) {
    RelativeLayout banner = Utils.castView(Utils.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'"), R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    throw null;
  }

    @Override
    public void unbind() {
    }
}
