/*
 * Binds a suggestion row's title text and container layout into a SuggestionHolder, looking each
 * up by id and throwing if it is missing or has another type; unbind does nothing.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CustomAutoSuggetionAdapter$SuggestionHolder_ViewBinding implements Unbinder {
    public CustomAutoSuggetionAdapter$SuggestionHolder_ViewBinding(CustomAutoSuggetionAdapter.SuggestionHolder holder, View view) {
        holder.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        holder.container_category_title = Utils.castView(Utils.findRequiredView(view, R.id.container_category_title, "field 'container_category_title'"), R.id.container_category_title, "field 'container_category_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
