/*
 * Fills the fragment's two view fields by id, as ButterKnife.bind does in onCreateView;
 * findRequiredView fails with the quoted field name when the id is absent.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchUsersFragment_ViewBinding implements Unbinder {
    public GlobalSearchUsersFragment_ViewBinding(GlobalSearchUsersFragment target, View source) {
        target.recyclerGBUsers = Utils.castView(Utils.findRequiredView(source, R.id.recycler_GB_Users, "field \'recyclerGBUsers\'"), R.id.recycler_GB_Users, "field \'recyclerGBUsers\'", RecyclerView.class);
        target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field \'progress_circular\'"), R.id.progress_circular, "field \'progress_circular\'", ProgressBar.class);
    }

    /**
     * Leaves both view fields set; nothing is cleared or released here.
     */
    @Override
    public void unbind() {
    }
}
