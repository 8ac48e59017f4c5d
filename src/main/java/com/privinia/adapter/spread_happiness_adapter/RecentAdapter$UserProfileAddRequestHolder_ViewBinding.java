/*
 * Sets UserProfileAddRequestHolder.btn_up_add_photo from its id, cast to TextView, with an
 * optional lookup that leaves null when the id is absent. onBindViewHolder attaches the
 * add-request click to this field in profile mode, so the profile layout must contain it.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$UserProfileAddRequestHolder_ViewBinding implements Unbinder {
    public RecentAdapter$UserProfileAddRequestHolder_ViewBinding(RecentAdapter.UserProfileAddRequestHolder userProfileAddRequestHolder, View view) {
        TextView titleView = Utils.castView(view.findViewById(R.id.tv_title), R.id.tv_title, "field 'tv_title'", TextView.class);
        TextView subTitleView = Utils.castView(view.findViewById(R.id.tv_sub_title), R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        userProfileAddRequestHolder.btn_up_add_photo = Utils.castView(view.findViewById(R.id.btn_up_add_photo), R.id.btn_up_add_photo, "field 'btn_up_add_photo'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
