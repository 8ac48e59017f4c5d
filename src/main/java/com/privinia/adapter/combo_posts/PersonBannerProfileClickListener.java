/*
 * Opens a person's profile screen from a person banner tap, after logging the same analytics event
 * as the profile click handler. It builds the intent one extra at a time instead of chaining the
 * calls.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;

import com.privinia.model.combo_posts_model.PersonBannerData;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class PersonBannerProfileClickListener implements View.OnClickListener {
    public final Context context;
    public final PersonBannerData data;

    public PersonBannerProfileClickListener(Context context, PersonBannerData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Logging comes first, so the event is recorded even when the launch below fails.
        ShareHelper.logPostEvent("User_Profile", "Home_Following", "Any", "", "", "User_Banner", "", "", "", "", "");
        Intent intent = new Intent(this.context, UserProfileActivity.class);
        intent.putExtra("user_fullname", data.getFullName());
        intent.putExtra("username", data.getUserName());
        intent.putExtra("user_dp_path", data.getUserDpPath());
        // String concatenation turns the points into a label, for example 45 into "45 Points".
        intent.putExtra("user_points", data.getUserPoints() + " Points");
        intent.putExtra("other_profile_id", data.getUserId());
        // The activity starts from the stored context, not from the tapped view's context.
        context.startActivity(intent);
    }
}
