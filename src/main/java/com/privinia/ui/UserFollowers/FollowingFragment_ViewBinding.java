/*
 * Holds ButterKnife's generated binding for FollowingFragment. The constructor looks up the tab
 * bar and the sub-tab container by id in the inflated view and assigns them to the fragment's
 * public fields.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import butterknife.internal.Utils;

public class FollowingFragment_ViewBinding implements Unbinder {
  public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // found is not a TabLayout.
    target.following_sub_tabs = Utils.castView(Utils.findRequiredView(source, R.id.following_sub_tabs, "field 'following_sub_tabs'"), R.id.following_sub_tabs, "field 'following_sub_tabs'", TabLayout.class);
    target.following_subtabs_container = Utils.castView(Utils.findRequiredView(source, R.id.following_subtabs_container, "field 'following_subtabs_container'"), R.id.following_subtabs_container, "field 'following_subtabs_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
