/*
 * Fills the banner image, name, points and follow fields of a top-users row holder by looking up
 * each required child view by its id and casting it to the field's type.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchTopUsersBannerAdapter$GlobalSearchTopUsersViewHolder_ViewBinding implements Unbinder {

    /**
     * A missing id or a view of the wrong class makes the lookup throw, and the error message
     * names the field.
     */
    public GlobalSearchTopUsersBannerAdapter$GlobalSearchTopUsersViewHolder_ViewBinding(GlobalSearchTopUsersBannerAdapter.GlobalSearchTopUsersViewHolder holder, View view) {
        holder.imageView_banner = Utils.castView(Utils.findRequiredView(view, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
        holder.txt_userName = Utils.castView(Utils.findRequiredView(view, R.id.txt_userName, "field 'txt_userName'"), R.id.txt_userName, "field 'txt_userName'", TextView.class);
        holder.tv_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_points, "field 'tv_points'"), R.id.tv_points, "field 'tv_points'", TextView.class);
        holder.tv_follow = Utils.castView(Utils.findRequiredView(view, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
