/*
 * Handles a tap on a combo post's praise control. It asks for an in-app review prompt, logs a
 * Praise_Click event with the adapter's screen and subtab, and then opens UserPraiseActivity for
 * the post's original author.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

public final class PraiseClickListener implements View.OnClickListener {
    public final FollowingPostDatum datum;
    public final ComboPostsAdapter.ComboPostViewHolder viewHolder;

    public PraiseClickListener(ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder, FollowingPostDatum followingPostDatum) {
        this.viewHolder = comboPostViewHolder;
        this.datum = followingPostDatum;
    }

    @Override
    public final void onClick(View view) {
        AppShareHelper.getInstance().requestInAppReview(this.viewHolder.adapter.context);
        ComboPostsAdapter comboPostsAdapter = this.viewHolder.adapter;
        // All filter slots are logged as Any or empty; only the event name, screen and subtab vary
        // by adapter.
        ShareHelper.logPostEvent("Praise_Click", comboPostsAdapter.eventScreen, "Any", "Any", "Any", "", "", "", "", comboPostsAdapter.eventSubtab, "");
        int user_id = this.viewHolder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
        Intent intent = new Intent(this.viewHolder.adapter.context, UserPraiseActivity.class);
        intent.putExtra("user_id", user_id);
        // user_id is the stored viewer id, while other_profile_id is the post's original author.
        intent.putExtra("other_profile_id", this.datum.getOriginalUserId());
        // The praise-action flag and the adapter's currentInstance go with the intent, so the
        // target screen can tell which host launched it.
        intent.putExtra("is_from_praise_action", true);
        intent.putExtra("post_id", this.datum.getPost_id_pk());
        intent.putExtra("event_trigger", "Chintu_Post");
        intent.putExtra("currentInstance", this.viewHolder.adapter.currentInstance);
        this.viewHolder.adapter.context.startActivity(intent);
    }
}
