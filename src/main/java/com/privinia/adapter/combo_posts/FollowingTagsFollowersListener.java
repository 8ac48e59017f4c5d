/*
 * Opens UserFollowersActivity from the tags banner with tab_pos 1 and sub_tab_pos 1, using the
 * stored user id.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import app.cache.key.PrefKeys;
import com.privinia.ui.UserFollowers.UserFollowersActivity;

public final class FollowingTagsFollowersListener implements View.OnClickListener {
    public final ComboPostsAdapter.FollowingTagsBannerViewHolder viewHolder;

    public FollowingTagsFollowersListener(ComboPostsAdapter.FollowingTagsBannerViewHolder followingTagsBannerViewHolder) {
        this.viewHolder = followingTagsBannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.viewHolder.adapter.context, UserFollowersActivity.class);
        intent.putExtra("tab_pos", 1);
        // Sub-tab 1 is the only difference from the people banner listener, which passes 0.
        intent.putExtra("sub_tab_pos", 1);
        intent.putExtra("user_id", this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID));
        // Viewer and profile ids are both the stored USER_ID, so the screen gets the same id for
        // both.
        intent.putExtra("other_profile_id", this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID));
        this.viewHolder.adapter.context.startActivity(intent);
    }
}
