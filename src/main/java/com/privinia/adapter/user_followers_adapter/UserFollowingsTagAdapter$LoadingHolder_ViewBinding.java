/*
 * Confirms, when a loading row is bound, that its layout holds a ProgressBar with id
 * progress_circular; a missing or wrongly typed view throws, nothing is stored on the holder, and
 * unbind has nothing to release.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserFollowingsTagAdapter$LoadingHolder_ViewBinding implements Unbinder {
  public UserFollowingsTagAdapter$LoadingHolder_ViewBinding(
      UserFollowingsTagAdapter.LoadingHolder target, View source) {
    // only verifies that the view exists and has the expected type
    Utils.castView(
        Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  public void unbind() {

  }
}
