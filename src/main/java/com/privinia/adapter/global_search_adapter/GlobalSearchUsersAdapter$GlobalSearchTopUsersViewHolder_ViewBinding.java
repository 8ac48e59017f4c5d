/*
 * Binds the banner image, name, points and follow views of a top-user card by id onto the holder's
 * fields. Each lookup throws if the view is missing from the layout or has another type, so a
 * broken layout fails when the holder is built rather than later during binding.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchUsersAdapter$GlobalSearchTopUsersViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchUsersAdapter$GlobalSearchTopUsersViewHolder_ViewBinding(GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder globalSearchTopUsersViewHolder, View view) {
        globalSearchTopUsersViewHolder.imageView_banner = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        globalSearchTopUsersViewHolder.txt_userName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_userName, "field 'txt_userName'"), R.id.txt_userName, "field 'txt_userName'", TextView.class);
        globalSearchTopUsersViewHolder.tv_points = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_points, "field 'tv_points'"), R.id.tv_points, "field 'tv_points'", TextView.class);
        globalSearchTopUsersViewHolder.tv_follow = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    }

    /**
     * Nothing is cleared on unbind, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
