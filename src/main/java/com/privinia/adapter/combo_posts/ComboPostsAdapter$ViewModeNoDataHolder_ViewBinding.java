/*
 * Binds the empty-screen TextView of ViewModeNoDataHolder by id under the given row view. If
 * tv_emptyScreen is missing or is not a TextView, construction fails with IllegalStateException
 * naming the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ViewModeNoDataHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ViewModeNoDataHolder_ViewBinding(
      ComboPostsAdapter.ViewModeNoDataHolder target, View source) {
    target.tvEmptyScreen = Utils.castView(Utils.findRequiredView(source, R.id.tv_emptyScreen, "field 'tvEmptyScreen'"), R.id.tv_emptyScreen, "field 'tvEmptyScreen'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
