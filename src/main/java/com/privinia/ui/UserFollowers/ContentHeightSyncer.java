/*
 * Fixes the root coordinator layout's height at whatever size the last measure pass gave it; it
 * reaches the activity's views through the owning share task it holds.
 */
package com.privinia.ui.UserFollowers;

import android.view.ViewGroup;

public final class ContentHeightSyncer implements Runnable {
    public final UserFollowersActivity.ShareDataTask owner;

    public ContentHeightSyncer(UserFollowersActivity.ShareDataTask shareDataTask) {
        this.owner = shareDataTask;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = owner.activity.cl_root_content.getLayoutParams();
        // Copies the measured height into the layout params, so later layouts keep this size.
        layoutParams.height = owner.activity.cl_root_content.getMeasuredHeight();
        owner.activity.cl_root_content.setLayoutParams(layoutParams);
    }
}
