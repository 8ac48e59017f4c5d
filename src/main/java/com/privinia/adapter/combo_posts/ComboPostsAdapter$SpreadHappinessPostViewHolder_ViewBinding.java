/*
 * Sets the list, see-all button and progress bar fields of SpreadHappinessPostViewHolder from
 * views found by id under source. Each lookup is required and typed, so an absent view or a
 * mismatched class raises IllegalStateException naming the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$SpreadHappinessPostViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$SpreadHappinessPostViewHolder_ViewBinding(
      ComboPostsAdapter.SpreadHappinessPostViewHolder target, View source) {
    target.sh_recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.sh_recycler_view, "field 'sh_recycler_view'"), R.id.sh_recycler_view, "field 'sh_recycler_view'", RecyclerView.class);
    target.btn_sh_see_all = Utils.castView(Utils.findRequiredView(source, R.id.btn_sh_see_all, "field 'btn_sh_see_all'"), R.id.btn_sh_see_all, "field 'btn_sh_see_all'", AppCompatButton.class);
    // progress_circular is searched only within source, so the same id used in other rows' layouts
    // does not interfere.
    target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
