/*
 * Fills TopEarnerListFragment's list and progress bar fields from its inflated layout when
 * ButterKnife.bind runs.
 */
package com.privinia.ui.user_points_timeline;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class TopEarnerListFragment_ViewBinding implements Unbinder {
    /**
     * Both views are required: a missing id or a view of the wrong class throws during binding,
     * and the empty unbind leaves the fields set.
     */
    public TopEarnerListFragment_ViewBinding(TopEarnerListFragment target, View source) {
        target.rv_top_earner_filter = Utils.castView(Utils.findRequiredView(source, R.id.rv_top_earner_filter, "field 'rv_top_earner_filter'"), R.id.rv_top_earner_filter, "field 'rv_top_earner_filter'", RecyclerView.class);
        target.topProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'topProgressBar'"), R.id.progress_circular, "field 'topProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
