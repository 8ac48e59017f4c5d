/*
 * Forwards a tap on a combo post's menu control to the owning adapter's showThreeDotMenu, passing
 * the post, its combo post id as a string and the item's position.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import com.privinia.model.combo_posts_model.FollowingPostDatum;

public final class ComboPostItemClickListener implements View.OnClickListener {
    public final FollowingPostDatum datum;
    public final int position;
    public final ComboPostsAdapter.ComboPostViewHolder viewHolder;

    /**
     * The position is captured when the listener is built, so a click reports the position the
     * item had at bind time, not one read at click time.
     */
    public ComboPostItemClickListener(ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder, FollowingPostDatum followingPostDatum, int i) {
        this.viewHolder = comboPostViewHolder;
        this.datum = followingPostDatum;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.showThreeDotMenu(1, this.datum, 0, String.valueOf(this.datum.getComboPostId()), this.position);
    }
}
