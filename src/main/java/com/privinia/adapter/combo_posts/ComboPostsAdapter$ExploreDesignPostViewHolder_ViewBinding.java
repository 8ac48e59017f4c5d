/*
 * Wires an ExploreDesignPostViewHolder to the views of its item layout. The constructor looks up
 * three required views under source by id and casts each one to the field's type, so the holder's
 * fields are set before the constructor returns. A missing id, or a view of another type, throws
 * IllegalStateException naming the field instead of leaving it null.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ExploreDesignPostViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ExploreDesignPostViewHolder_ViewBinding(
      ComboPostsAdapter.ExploreDesignPostViewHolder target, View source) {
    target.ed_recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.ed_recycler_view, "field 'ed_recycler_view'"), R.id.ed_recycler_view, "field 'ed_recycler_view'", RecyclerView.class);
    target.btn_sh_see_all_designs = Utils.castView(Utils.findRequiredView(source, R.id.ed_btn_see_all_designs, "field 'btn_sh_see_all_designs'"), R.id.ed_btn_see_all_designs, "field 'btn_sh_see_all_designs'", AppCompatButton.class);
    // The id is searched only inside source, so other row layouts that use progress_circular do
    // not clash with this one.
    target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
