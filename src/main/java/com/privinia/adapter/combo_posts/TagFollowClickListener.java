/*
 * Toggles whether the user follows a tag when its icon is tapped. Pro users send a
 * CategoryFollowApiObject through the adapter's static listener, with code 2 to unfollow a
 * followed tag and 1 to follow otherwise. The datum flag and the icon then flip straight away,
 * without waiting for a reply. Users who are not pro get a login prompt instead.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.TagDatum;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class TagFollowClickListener
    implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // The follow request and the local toggle both need a pro user. Other users change
        // nothing.
        if (AppShareHelper.getInstance().isProUser(context)) {
            /* Toggle the follow state of the tag */
            if (datum.getIsTagFollow() == 1) {
                // Integer.parseInt throws NumberFormatException for a non-numeric tag id. That
                // happens before any request is sent or any state changes.
                CategoryFollowApiObject object = new CategoryFollowApiObject(holder.userId, 2, Integer.parseInt(datum.getTagId()),
                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.getDeviceId(context), datum.getPostTagUrl());
                ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followCategory(object, "Post");
                // Local state flips right after sending, so the next tap sends the opposite
                // request.
                datum.setIsTagFollow(0);
                holder.ivCatIcon.setImageResource(R.drawable.cat_add);
            } else {
                CategoryFollowApiObject object = new CategoryFollowApiObject(holder.userId, 1, Integer.parseInt(datum.getTagId()),
                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.getDeviceId(context), datum.getPostTagUrl());
                ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.followCategory(object, "Post");
                datum.setIsTagFollow(1);
                holder.ivCatIcon.setImageResource(R.drawable.cat_added);
            }
        } else {
            // The prompt gets 0, an empty string and an empty ComboPostDatum, because this click
            // has no combo post of its own.
            ComboPostRecentPostsAndTaggedCategoriesAdapter.listener.showLoginPrompt(0, "", new ComboPostDatum());
        }
    }

    public final ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsTaggedCategoriesViewHolder holder;
    public final TagDatum datum;
    public final Context context;

    public TagFollowClickListener(ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsTaggedCategoriesViewHolder holder, TagDatum datum, Context context)
    {
        this.holder = holder;
        this.datum = datum;
        this.context = context;
    }
}
