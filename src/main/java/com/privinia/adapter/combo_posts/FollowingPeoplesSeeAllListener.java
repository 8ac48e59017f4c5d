/*
 * Opens HomeFollowingPeoplesSeeAllBannerActivity from the people-following banner with an intent
 * that carries no extras.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import com.privinia.ui.hometab_following_sellall.HomeFollowingPeoplesSeeAllBannerActivity;

public final class FollowingPeoplesSeeAllListener implements View.OnClickListener {
    public final ComboPostsAdapter.FollowingPeoplesBannerViewHolder viewHolder;

    public FollowingPeoplesSeeAllListener(ComboPostsAdapter.FollowingPeoplesBannerViewHolder followingPeoplesBannerViewHolder) {
        this.viewHolder = followingPeoplesBannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.viewHolder.adapter.context, HomeFollowingPeoplesSeeAllBannerActivity.class);
        // The adapter's context is used to launch, the same context the other banner listeners
        // use.
        this.viewHolder.adapter.context.startActivity(intent);
    }
}
