/*
 * Binds GlobalSearchActivity's search text, banner list and spinner from the given root. The list
 * and spinner are stored on the activity. The search text only gets a debounced listener that
 * calls the activity's onViewClicked. unbind does nothing, so view1 and the activity fields keep
 * their references after it is called.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the search text view once the constructor runs. Nothing else in this class reads it,
   * since unbind is empty.
   */
  public View view1;

  public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
    // tv_search is never stored on the activity, because the Utils.castView result is discarded. Only its
    // listener is attached.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view1 = view;
    view.setOnClickListener(new TvSearchClickListener(target
    ));
    // Bound after the search listener is attached. The list and spinner fields are assigned only
    // here, and unbind leaves them in place.
    target.recycler_banner_global_search = Utils.castView(Utils.findRequiredView(source, R.id.recycler_banner_global_search, "field 'recycler_banner_global_search'"), R.id.recycler_banner_global_search, "field 'recycler_banner_global_search'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

    @Override
    public void unbind() {
    }
}
