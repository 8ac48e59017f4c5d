/*
 * Logs a User_Profile analytics event with the adapter's screen and subtab. It then opens
 * UserProfileActivity for the original author of a FollowingPostDatum, passing that author's name,
 * username, picture path, points and id as extras.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class OriginalUserProfileClickListener
    implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        ComboPostsAdapter adapter = holder.adapter;
        ShareHelper.logEvent("User_Profile", adapter.eventScreen, "Any", "", "", "Post", "", "", "", adapter.eventSubtab, "");
        Intent intent = new Intent(holder.adapter.context, UserProfileActivity.class);
        intent.putExtra("user_fullname", datum.getOriginalUserFullName());
        intent.putExtra("username", datum.getOriginalUserName());
        intent.putExtra("user_dp_path", datum.getOriginalUserDpPath());
        // The points value is sent as display text. For example, 45 becomes "45 Points".
        intent.putExtra("user_points", datum.getOriginalUserPoints() + " Points");
        intent.putExtra("other_profile_id", datum.getOriginalUserId());
        holder.adapter.context.startActivity(intent);
    }

    public final ComboPostsAdapter.ComboPostViewHolder holder;
    public final FollowingPostDatum datum;

    public OriginalUserProfileClickListener(ComboPostsAdapter.ComboPostViewHolder holder, FollowingPostDatum datum)
    {
        this.holder = holder;
        this.datum = datum;
    }
}
