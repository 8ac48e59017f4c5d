/*
 * Binds the RelativeLayout container field of InlineAdaptiveAdviewHolder from the row view. The
 * lookup is required, so a layout without adViewContainer, or with another view type there, fails
 * with IllegalStateException.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$InlineAdaptiveAdviewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$InlineAdaptiveAdviewHolder_ViewBinding(
      ComboPostsAdapter.InlineAdaptiveAdviewHolder target, View source) {
    target.adViewContainer = Utils.castView(Utils.findRequiredView(source, R.id.adViewContainer, "field 'adViewContainer'"), R.id.adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
