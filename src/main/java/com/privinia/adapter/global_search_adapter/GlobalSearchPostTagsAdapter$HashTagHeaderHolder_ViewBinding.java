/*
 * Binds the section header holder's title text view by finding its id in the header row and
 * casting it to TextView; both the trending and the top hashtag headers are bound through it.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class GlobalSearchPostTagsAdapter$HashTagHeaderHolder_ViewBinding implements Unbinder {
    public GlobalSearchPostTagsAdapter$HashTagHeaderHolder_ViewBinding(GlobalSearchPostTagsAdapter.HashTagHeaderHolder hashTagHeaderHolder, View view) {
        hashTagHeaderHolder.txt_design_category_header = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_design_category_header, "field 'txt_design_category_header'"), R.id.txt_design_category_header, "field 'txt_design_category_header'", TextView.class);
    }

    /**
     * Clears nothing, so the title field stays set.
     */
    @Override
    public void unbind() {
    }
}
