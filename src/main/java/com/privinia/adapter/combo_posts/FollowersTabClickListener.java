/*
 * Tap handler that opens the followers screen on tab 1, sub-tab 0. It gets the context from the
 * adapter behind the stored view holder.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import com.privinia.ui.UserFollowers.UserFollowersActivity;

public final class FollowersTabClickListener implements View.OnClickListener {

    public final ComboPostsAdapter.ViewFollowingListBannerViewHolder holder;
    public final int position;

    public FollowersTabClickListener(ComboPostsAdapter.ViewFollowingListBannerViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The stored position is sent twice, as both the user_id and the other_profile_id extras.
        // The following-tab handler differs only in its sub-tab value.
        holder.adapter.context.startActivity(
                new Intent(holder.adapter.context, UserFollowersActivity.class)
                        .putExtra("tab_pos", 1)
                        .putExtra("sub_tab_pos", 0)
                        .putExtra("user_id", position)
                        .putExtra("other_profile_id", position));
    }
}
