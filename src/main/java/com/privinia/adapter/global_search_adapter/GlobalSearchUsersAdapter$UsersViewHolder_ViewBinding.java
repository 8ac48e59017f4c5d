/*
 * Binds the avatar, full name, user name, follow and divider views of a user result row by id onto
 * the holder. It throws as soon as a required view is missing or has another type.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlobalSearchUsersAdapter$UsersViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchUsersAdapter$UsersViewHolder_ViewBinding(GlobalSearchUsersAdapter.UsersViewHolder usersViewHolder, View view) {
        LinearLayout userRow = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.ll_user_row, "field 'll_userRow'"), R.id.ll_user_row, "field 'll_userRow'", LinearLayout.class);
        // The cast check makes the build fail here if the layout holds a plain ImageView instead
        // of a CircleImageView.
        usersViewHolder.circleImageView = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.circular_view_user_dp, "field 'circleImageView'"), R.id.circular_view_user_dp, "field 'circleImageView'", CircleImageView.class);
        usersViewHolder.tvFullName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_full_name, "field 'tvFullName'"), R.id.tv_full_name, "field 'tvFullName'", TextView.class);
        usersViewHolder.tvUserName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        usersViewHolder.tvFollow = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_follow, "field 'tvFollow'"), R.id.tv_follow, "field 'tvFollow'", TextView.class);
        // The divider is kept as a plain View, so it only has to exist and may be of any view
        // type.
        usersViewHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    /**
     * unbind leaves every field set and releases none of the holder's views.
     */
    @Override
    public void unbind() {
    }
}
