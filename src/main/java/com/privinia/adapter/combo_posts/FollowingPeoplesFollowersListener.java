/*
 * Opens UserFollowersActivity from the people banner with tab_pos 1 and sub_tab_pos 0, using the
 * stored user id.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import app.cache.key.PrefKeys;
import com.privinia.ui.UserFollowers.UserFollowersActivity;

public final class FollowingPeoplesFollowersListener implements View.OnClickListener {
    public final ComboPostsAdapter.FollowingPeoplesBannerViewHolder viewHolder;

    public FollowingPeoplesFollowersListener(ComboPostsAdapter.FollowingPeoplesBannerViewHolder followingPeoplesBannerViewHolder) {
        this.viewHolder = followingPeoplesBannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.viewHolder.adapter.context, UserFollowersActivity.class);
        intent.putExtra("tab_pos", 1);
        // This differs from the tags banner listener only in sub_tab_pos, which is 1 there.
        intent.putExtra("sub_tab_pos", 0);
        intent.putExtra("user_id", this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID));
        // Both user_id and other_profile_id come from the stored USER_ID, so the screen gets the
        // same id as viewer and profile.
        intent.putExtra("other_profile_id", this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID));
        this.viewHolder.adapter.context.startActivity(intent);
    }
}
