package com.privinia.adapter.hometab_following_sellall_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class HomeTabFollowingPeoplesAdapter$LoadingHolder_ViewBinding implements Unbinder {
    /**
     * Looks up progress_circular as a ProgressBar into a local only. The loader layout needs a
     * view with that id and type.
     */
    public HomeTabFollowingPeoplesAdapter$LoadingHolder_ViewBinding(HomeTabFollowingPeoplesAdapter.LoadingHolder target, View source) {
        // The holder keeps no field for this view.
        ProgressBar progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
