package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

/**
 * Binder for LoadingHolder. unbind has nothing to clear, because the constructor stores no view in
 * the holder.
 */
public class UserFollowingsPeopleAdapter$LoadingHolder_ViewBinding implements Unbinder {
   public UserFollowingsPeopleAdapter$LoadingHolder_ViewBinding(UserFollowingsPeopleAdapter.LoadingHolder target, View source) {
      // The holder keeps no reference; the lookup only checks that the layout has the view.
      Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
   }

   @Override
   public void unbind() {
   }
}
