/*
 * Toggles following of a combo post's original author. The follow icon's tag holds the state,
 * Follow or Followed. A click builds a request with the stored user id, an action code, the device
 * model, the OS release, a fixed version string and IP addresses, and stores it on the adapter.
 * That request goes to the adapter's actionListener, then the icon is swapped and the adapter's
 * updateFollowStatus receives the same code. Nothing happens when actionListener is null.
 */
package com.privinia.adapter.combo_posts;

import android.os.Build;
import android.view.View;

import app.cache.key.PrefKeys;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class FollowButtonListener implements View.OnClickListener {
    public final FollowingPostDatum datum;
    public final ComboPostsAdapter.ComboPostViewHolder viewHolder;

    public FollowButtonListener(ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder, FollowingPostDatum followingPostDatum) {
        this.viewHolder = comboPostViewHolder;
        this.datum = followingPostDatum;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf turns a null tag into the text null, which matches neither branch, so an
        // untagged icon ignores the click.
        String followTag = String.valueOf(this.viewHolder.ivOriginalUserAddFollow.getTag());
        if (this.viewHolder.adapter.actionListener != null) {
            int userId = this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            // Action code 1 follows and 2 unfollows; each branch passes the same code to
            // updateFollowStatus.
            if (followTag.equalsIgnoreCase("Follow")) {
                this.viewHolder.ivOriginalUserAddFollow.setTag("Followed");
                ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder = this.viewHolder;
                ComboPostsAdapter comboPostsAdapter = comboPostViewHolder.adapter;
                // The request is stored in the adapter's userFollowApi field and then read back
                // for the next call, so these two steps must stay in this order.
                comboPostsAdapter.userFollowApi = new UserFollowApiObject(userId, 1, this.datum.getOriginalUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.viewHolder.adapter.context));
                comboPostsAdapter.actionListener.followUser(this.viewHolder.adapter.userFollowApi, "Chintu_Post");
                // Tag and icon change as soon as the request is handed off; no response is awaited
                // here.
                this.viewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                this.viewHolder.adapter.updateFollowStatus(this.datum.getOriginalUserId(), 1);
            } else if (followTag.equalsIgnoreCase("Followed")) {
                this.viewHolder.ivOriginalUserAddFollow.setTag("Follow");
                ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder2 = this.viewHolder;
                ComboPostsAdapter comboPostsAdapter2 = comboPostViewHolder2.adapter;
                comboPostsAdapter2.userFollowApi = new UserFollowApiObject(userId, 2, this.datum.getOriginalUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.viewHolder.adapter.context));
                comboPostsAdapter2.actionListener.followUser(this.viewHolder.adapter.userFollowApi, "Chintu_Post");
                this.viewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                // A tag that is neither Follow nor Followed, ignoring case, leaves everything
                // unchanged.
                this.viewHolder.adapter.updateFollowStatus(this.datum.getOriginalUserId(), 2);
            }
        }
    }
}
