/*
 * Fills LoadingHolder.progressCircular from the view with id progress_circular, failing with an
 * exception if that view is absent or not a ProgressBar; unbind does nothing.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$LoadingHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$LoadingHolder_ViewBinding(
      ForYouWowfieBannerAdapter.LoadingHolder target, View source) {
    target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

    @Override
    public void unbind() {
    }
}
