/*
 * Sets the profile header's text field from txt_header_list with an optional lookup, so a missing
 * id yields null; onBindViewHolder then writes the tabStatus-dependent header text into it.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$UserProfileAddRequestHeaderTextHolder_ViewBinding implements Unbinder {
    public RecentAdapter$UserProfileAddRequestHeaderTextHolder_ViewBinding(RecentAdapter.UserProfileAddRequestHeaderTextHolder userProfileAddRequestHeaderTextHolder, View view) {
        userProfileAddRequestHeaderTextHolder.txt_header_list = Utils.castView(view.findViewById(R.id.txt_header_list), R.id.txt_header_list, "field 'txt_header_list'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
