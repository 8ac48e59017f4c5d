/*
 * Binds the fragment's RecyclerView and ProgressBar by id from the inflated view, throwing if
 * either id is missing or has another type. It keeps the fragment so that unbind can clear both
 * fields.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopFragment_ViewBinding implements Unbinder {
   private GlobalSearchTopFragment target;

   public GlobalSearchTopFragment_ViewBinding(GlobalSearchTopFragment fragment, View view) {
      this.target = fragment;
      fragment.recyclerGBTop = Utils.castView(Utils.findRequiredView(view, R.id.recycler_GB_Top, "field 'recyclerGBTop'"), R.id.recycler_GB_Top, "field 'recyclerGBTop'", RecyclerView.class);
      fragment.progress_circular = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
   }

    @Override
    public void unbind() {
        GlobalSearchTopFragment target = this.target;
        // A repeated unbind finds target already null and returns, so the fields are cleared at
        // most once.
        if (target == null) return;
        this.target = null;
        target.recyclerGBTop = null;
        target.progress_circular = null;
    }
}
