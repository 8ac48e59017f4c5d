/*
 * Finds recyclerView_combo_posts in the source view and assigns it, cast to RecyclerView, to the
 * activity's field; Utils throws if the view is missing or of another type. No reference to the
 * activity is kept, and unbind leaves the field set.
 */
package com.privinia.ui.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ComboPostsActivity_ViewBinding implements Unbinder {
    public ComboPostsActivity_ViewBinding(ComboPostsActivity target, View source) {
        target.recyclerViewComboPosts = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'"), R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
