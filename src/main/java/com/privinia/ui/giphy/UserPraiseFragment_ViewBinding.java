package com.privinia.ui.giphy;

import android.view.View;

import butterknife.Unbinder;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.wowfie.R;

import p3.c_2;

public class UserPraiseFragment_ViewBinding implements  Unbinder{
  /**
   * This constructor never returns normally, because throw null always raises a
   * NullPointerException after the grid view call.
   */
  public UserPraiseFragment_ViewBinding(UserPraiseFragment selectGifFragment, View view) {
    c_2.a(c_2.b(view, R.id.gifsGridView, "field 'giphyGridView'"), R.id.gifsGridView, "field 'giphyGridView'", GiphyGridView.class);
    // The fragment has no field to receive the grid view
    throw null;
  }
}
