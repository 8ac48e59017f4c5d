/*
 * Fills the fragment's recyclerPostTags and progress_circular fields from the inflated view;
 * findRequiredView throws if either id is missing. unbind sets both fields back to null.
 * ButterKnife.bind in the fragment's onCreateView finds this class by its name.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchPostTagsFragment_ViewBinding implements Unbinder {
    private GlobalSearchPostTagsFragment target;

    public GlobalSearchPostTagsFragment_ViewBinding(GlobalSearchPostTagsFragment target, View source) {
        this.target = target;
        target.recyclerPostTags = Utils.castView(Utils.findRequiredView(source, R.id.recycler_PostTags, "field 'recyclerPostTags'"), R.id.recycler_PostTags, "field 'recyclerPostTags'", RecyclerView.class);
        target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"),
                R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchPostTagsFragment target = this.target;
        // A second unbind returns here, because target was cleared the first time.
        if (target == null) return;
        this.target = null;
        target.recyclerPostTags = null;
        target.progress_circular = null;
    }
}
