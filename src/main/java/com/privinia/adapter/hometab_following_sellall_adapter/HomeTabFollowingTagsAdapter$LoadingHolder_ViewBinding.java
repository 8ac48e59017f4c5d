/*
 * Checks that a loading row contains a progress bar with the expected id and type when its holder
 * is bound; the holder itself keeps no fields.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class HomeTabFollowingTagsAdapter$LoadingHolder_ViewBinding implements Unbinder {
  public HomeTabFollowingTagsAdapter$LoadingHolder_ViewBinding(HomeTabFollowingTagsAdapter.LoadingHolder target, View source) {
    // The view is looked up and type-checked but not kept on the holder.
    ProgressBar progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

    /**
     * No fields are set, so unbinding has nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
