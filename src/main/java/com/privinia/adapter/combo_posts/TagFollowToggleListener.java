/*
 * Toggles following a tag from a tag banner. It sends a follow or unfollow request through the
 * adapter's static listener, flips the follow flag, and restyles the button from it. Users who
 * fail the isProUser check get a login prompt instead.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.tasks.ViewUtils;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.TagBannerDatum;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class TagFollowToggleListener implements View.OnClickListener {

    public final ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostTagBannerViewHolder holder;
    public final Context context;
    public final TagBannerDatum datum;

    public TagFollowToggleListener(ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostTagBannerViewHolder holder, Context context, TagBannerDatum datum) {
        this.holder = holder;
        this.context = context;
        this.datum = datum;
    }

    @Override
    public void onClick(View view) {

        AppShareHelper shareHelper = AppShareHelper.getInstance();
        // Users who fail this check fall through to the login prompt in the else branch.
        if (shareHelper.isProUser(this.context)) {
            // The follow state is read and written on the holder's tagBannerDatum, while the tag
            // id and post tag URL in the request come from this listener's datum. Only a flag of
            // exactly 1 counts as following.
            if (this.holder.tagBannerDatum.getIs_user_follow() == 1) {

                // Action code 2 goes with the currently-followed case. Example: flag 1 sends code
                // 2, then the flag becomes 0. The request is stored on the holder, and it carries
                // the tag's post URL as its last argument.
                holder.followApi = new CategoryFollowApiObject(holder.userId, 2,
                        this.datum.getTagId(), Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", AppShareHelper.localIpAddress(),
                        AppShareHelper.wifiIpAddress(this.context), this.datum.getPostTagUrl());

                ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followCategory(holder.followApi,
                        "Tag_Banner");
                // The flag is flipped once followCategory returns, without checking any result, so
                // the button updates immediately.
                this.holder.tagBannerDatum.setIs_user_follow(0);
            } else {

                holder.followApi = new CategoryFollowApiObject(holder.userId, 1,
                        this.datum.getTagId(), Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", AppShareHelper.localIpAddress(),
                        AppShareHelper.wifiIpAddress(this.context), this.datum.getPostTagUrl());

                ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followCategory(holder.followApi,
                        "Tag_Banner");
                this.holder.tagBannerDatum.setIs_user_follow(1);
            }

            // The style follows the flag just written. 1 gives the following icon, gradient border
            // and black text. Other values give the plus icon, filled background and white text.
            if (this.holder.tagBannerDatum.getIs_user_follow() == 1) {

                Drawable drawable = this.holder.context.getResources().getDrawable(R.drawable.following_16px);
                holder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                this.holder.tvButtonName.setText(R.string.following);
                ViewUtils.setBackgroundFromResource(this.holder.context, R.drawable.follow_rounded_gardient_border,
                        this.holder.tvButtonName);
                this.holder.tvButtonName.setTextColor(this.holder.context.getResources().getColor(R.color.black));
            } else {

                Drawable drawable = this.holder.context.getResources().getDrawable(R.drawable.follow_plus);
                holder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                this.holder.tvButtonName.setText(R.string.follow);
                ViewUtils.setBackgroundFromResource(this.holder.context, R.drawable.update_button_background,
                        this.holder.tvButtonName);
                this.holder.tvButtonName.setTextColor(this.holder.context.getResources().getColor(R.color.white));
            }
        } else {
            // The login prompt gets a placeholder datum and zero or empty arguments, because no
            // post is involved.
            ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.showLoginPrompt(0, "", new ComboPostDatum());
        }
    }

}
