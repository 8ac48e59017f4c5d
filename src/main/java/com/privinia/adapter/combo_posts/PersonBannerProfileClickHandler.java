/*
 * Opens a person's profile screen when a person banner is tapped. It first logs an analytics
 * event, then passes the banner's full name, username, picture path, points and user id as intent
 * extras.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;

import com.privinia.model.combo_posts_model.PersonBannerData;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class PersonBannerProfileClickHandler implements View.OnClickListener {

    public final Context context;
    public final PersonBannerData data;

    public PersonBannerProfileClickHandler(Context context, PersonBannerData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before the activity launch, so it is recorded even if startActivity
        // throws.
        ShareHelper.logPostEvent("User_Profile", "Home_Following", "Any", "", "", "User_Banner", "",
                "", "", "", "");

        // Points are sent as display text, not as a number: a value of 120 arrives as "120
        // Points".
        context.startActivity(new Intent(context, UserProfileActivity.class)
                .putExtra("user_fullname", data.getFullName())
                .putExtra("username", data.getUserName())
                .putExtra("user_dp_path", data.getUserDpPath())
                .putExtra("user_points", data.getUserPoints() + " Points")
                .putExtra("other_profile_id", data.getUserId()));
    }
}
