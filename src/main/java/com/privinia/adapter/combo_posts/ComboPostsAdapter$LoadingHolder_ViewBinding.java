/*
 * Binds the loading row's progress bar by id under source and casts it to ProgressBar. An absent
 * view or a different type throws IllegalStateException rather than leaving progressCircular null.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$LoadingHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$LoadingHolder_ViewBinding(ComboPostsAdapter.LoadingHolder target,
      View source) {
    target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
