/*
 * Binds the header text field of UserProfileHeaderTextHolder from the row view in its constructor.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$UserProfileHeaderTextHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$UserProfileHeaderTextHolder_ViewBinding(
      ComboPostsAdapter.UserProfileHeaderTextHolder target, View source) {
    // Uses plain findViewById rather than a required lookup, so a missing txt_header_list sets the
    // field to null without an exception. A view of another type still throws
    // IllegalStateException.
    target.txt_header_list = Utils.castView(source.findViewById(R.id.txt_header_list), R.id.txt_header_list, "field 'txt_header_list'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
