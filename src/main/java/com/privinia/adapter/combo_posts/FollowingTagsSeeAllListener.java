/*
 * Opens HomeFollowingTagsSeeAllBannerActivity from the tags-following banner with an intent that
 * carries no extras.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import com.privinia.ui.hometab_following_sellall.HomeFollowingTagsSeeAllBannerActivity;

public final class FollowingTagsSeeAllListener implements View.OnClickListener {
    public final ComboPostsAdapter.FollowingTagsBannerViewHolder viewHolder;

    public FollowingTagsSeeAllListener(ComboPostsAdapter.FollowingTagsBannerViewHolder followingTagsBannerViewHolder) {
        this.viewHolder = followingTagsBannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.viewHolder.adapter.context, HomeFollowingTagsSeeAllBannerActivity.class);
        // Launches through the adapter's context, like the matching people-banner listener.
        this.viewHolder.adapter.context.startActivity(intent);
    }
}
