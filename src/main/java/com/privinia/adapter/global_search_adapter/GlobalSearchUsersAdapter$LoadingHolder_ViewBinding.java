/*
 * Looks up the circular progress bar of a loading row by id, checks that it is a ProgressBar and
 * stores it on the holder. The lookup throws if the layout lacks the view.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchUsersAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public GlobalSearchUsersAdapter$LoadingHolder_ViewBinding(GlobalSearchUsersAdapter.LoadingHolder loadingHolder, View view) {
        ProgressBar progressCircular = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
        loadingHolder.progressCircular = progressCircular;
    }

    @Override
    public void unbind() {
    }
}
