/*
 * Toggles following a person from a people banner. It sends a follow or unfollow request through
 * the adapter's static listener, flips the banner data's follow flag, and restyles the button from
 * the new flag. Users who fail the isProUser check get a login prompt and nothing else changes.
 * The static listener must be set before any tap.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.tasks.ViewUtils;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PersonBannerData;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class PersonFollowToggleListener implements View.OnClickListener {

    public final ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostPeopleBannerViewHolder holder;
    public final Context context;
    public final PersonBannerData data;

    public PersonFollowToggleListener(ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostPeopleBannerViewHolder holder, Context context, PersonBannerData data) {
        this.holder = holder;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The early return keeps users who fail the isProUser check from sending a request or
        // changing the flag or the button.
        if (!AppShareHelper.getInstance().isProUser(context)) {
            ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.showLoginPrompt(0, "", new ComboPostDatum());
            return;
        }

        // Only a flag of exactly 1 counts as following. Any other value takes the follow branch.
        if (data.getIs_user_follow() == 1) {
            // Action code 2 goes with the currently-followed case. Example: flag 1 sends code 2,
            // then the flag becomes 0. The request is kept on the holder, and the other
            // constructor arguments are fixed values.
            holder.followApi = new UserFollowApiObject(holder.userId, 2, data.getUserId(),
                    Build.MODEL, 1, Build.VERSION.RELEASE,
                    "3.3.6", AppShareHelper.localIpAddress(),
                    AppShareHelper.wifiIpAddress(this.context));

            ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followUser(holder.followApi,
                    "User_Banner");
            // The flag is flipped unconditionally once followUser returns, so the button below
            // shows the new state at once.
            data.setIs_user_follow(0);
        } else {
            holder.followApi = new UserFollowApiObject(holder.userId, 1, data.getUserId(),
                    Build.MODEL, 1, Build.VERSION.RELEASE,
                    "3.3.6", AppShareHelper.localIpAddress(),
                    AppShareHelper.wifiIpAddress(this.context));

            ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followUser(holder.followApi,
                    "User_Banner");
            data.setIs_user_follow(1);
        }

        // The new flag is read again here to pick the button style. 1 gives the following icon,
        // gradient border and black text. Anything else gives the plus icon, filled background and
        // white text.
        if (data.getIs_user_follow() == 1) {
            Drawable drawable = holder.context.getResources().getDrawable(R.drawable.following_16px);
            holder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.tvButtonName.setText(R.string.following);
            ViewUtils.setBackgroundFromResource(holder.context, R.drawable.follow_rounded_gardient_border,
                    holder.tvButtonName);
            holder.tvButtonName.setTextColor(holder.context.getResources().getColor(R.color.black));
        } else {
            Drawable drawable = holder.context.getResources().getDrawable(R.drawable.follow_plus);
            holder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.tvButtonName.setText(R.string.follow);
            ViewUtils.setBackgroundFromResource(holder.context, R.drawable.update_button_background,
                    holder.tvButtonName);
            holder.tvButtonName.setTextColor(holder.context.getResources().getColor(R.color.white));
        }
    }
}
