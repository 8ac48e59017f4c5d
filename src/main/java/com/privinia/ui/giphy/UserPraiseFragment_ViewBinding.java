/*
 * Finds the Giphy grid view in the fragment's layout and checks its type, but keeps no reference
 * to it. The constructor ends by throwing, so it never returns a binding, and unbind is empty.
 */
package com.privinia.ui.giphy;

import android.view.View;

import butterknife.Unbinder;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class UserPraiseFragment_ViewBinding implements  Unbinder{
  public UserPraiseFragment_ViewBinding(UserPraiseFragment selectGifFragment, View view) {
    Utils.castView(Utils.findRequiredView(view, R.id.gifsGridView, "field 'giphyGridView'"), R.id.gifsGridView, "field 'giphyGridView'", GiphyGridView.class);
    // The fragment has no field to receive the grid view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
