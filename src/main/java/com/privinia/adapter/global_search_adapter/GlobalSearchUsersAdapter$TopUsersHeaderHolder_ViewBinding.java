/*
 * Binds the section title text view of a header row by id onto the holder. findRequiredView throws
 * when the layout has no such view, and castView throws when it is not a TextView.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchUsersAdapter$TopUsersHeaderHolder_ViewBinding implements Unbinder {
    public GlobalSearchUsersAdapter$TopUsersHeaderHolder_ViewBinding(GlobalSearchUsersAdapter.TopUsersHeaderHolder topUsersHeaderHolder, View view) {
        topUsersHeaderHolder.txt_design_category_header = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_design_category_header, "field 'txt_design_category_header'"), R.id.txt_design_category_header, "field 'txt_design_category_header'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
