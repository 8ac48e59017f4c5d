/*
 * Opens ViewModeActivity for the first post of a combo item when it is tapped. A tap is ignored
 * when the adapter's currentInstance equals comboviewmode, ignoring case. Otherwise the intent
 * carries that post's id and combo id, the adapter's analytics screen and subtab, and a fixed
 * trigger string.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.ViewMode.ViewModeActivity;

public final class ComboPostViewModeAltListener implements View.OnClickListener {
    public final FollowingPostDatum datum;
    public final ComboPostsAdapter.ComboPostViewHolder viewHolder;

    public ComboPostViewModeAltListener(ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder, FollowingPostDatum followingPostDatum) {
        this.viewHolder = comboPostViewHolder;
        this.datum = followingPostDatum;
    }

    @Override
    public final void onClick(View view) {
        if (!this.viewHolder.adapter.currentInstance.equalsIgnoreCase("comboviewmode")) {
            Intent intent = new Intent(this.viewHolder.adapter.context, ViewModeActivity.class);
            // Only element 0 is read, so the combo item must hold at least one post; an empty post
            // list throws IndexOutOfBoundsException here.
            intent.putExtra("post_id", ((PostDatum) this.datum.getPostData().get(0)).getPostIdPk());
            intent.putExtra("combo_postId", ((PostDatum) this.datum.getPostData().get(0)).getComboPostId());
            // The screen and subtab values come from the adapter, so each host screen reports its
            // own analytics context.
            intent.putExtra("event_screen", this.viewHolder.adapter.eventScreen);
            intent.putExtra("event_subtab", this.viewHolder.adapter.eventSubtab);
            intent.putExtra("event_trigger", "Chintu_Post");
            this.viewHolder.adapter.context.startActivity(intent);
        }
    }
}
