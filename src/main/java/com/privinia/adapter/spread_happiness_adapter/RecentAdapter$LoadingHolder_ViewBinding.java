/*
 * Sets LoadingHolder.progressCircular from the row's required progress_circular view, throwing if
 * the id is missing or the view is not a ProgressBar.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public RecentAdapter$LoadingHolder_ViewBinding(RecentAdapter.LoadingHolder loadingHolder, View view) {
        loadingHolder.progressCircular = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
