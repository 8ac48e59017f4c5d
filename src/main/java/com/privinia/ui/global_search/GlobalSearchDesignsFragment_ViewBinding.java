/*
 * ButterKnife view binding for GlobalSearchDesignsFragment. The constructor looks up the three
 * views by id in the inflated layout, casts them and assigns them to the fragment's fields.
 * findRequiredView throws when an id is missing from the layout.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchDesignsFragment_ViewBinding implements Unbinder {
    private GlobalSearchDesignsFragment target;

    public GlobalSearchDesignsFragment_ViewBinding(GlobalSearchDesignsFragment fragment, View source) {
        this.target = fragment;
        fragment.recyclerDesigns = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_Designs, "field 'recyclerDesigns'"),
                R.id.recycler_Designs, "field 'recyclerDesigns'", RecyclerView.class);
        fragment.progress_circular = Utils.castView(
                Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"),
                R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
        fragment.recycler_parent_module = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_parent_module, "field 'recycler_parent_module'"),
                R.id.recycler_parent_module, "field 'recycler_parent_module'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GlobalSearchDesignsFragment target = this.target;
        // A second unbind finds target null and returns early, so the fields are cleared only
        // once.
        if (target == null) return;
        this.target = null;
        target.recyclerDesigns = null;
        target.progress_circular = null;
        target.recycler_parent_module = null;
    }
}
