/*
 * Finds the search screen's category grid, back arrow and title by id in the inflated layout and
 * assigns them, cast to their widget types, to the activity's fields. A missing id or a wrong type
 * throws. It attaches no listeners, and its empty unbind leaves the fields set.
 */
package com.privinia.ui.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class EditorSearchActivity_ViewBinding implements Unbinder {

  /**
   * Must run after the activity's layout is set, so that source contains all three ids.
   */
  public EditorSearchActivity_ViewBinding(EditorSearchActivity target, View source) {
    target.recyclerviewSearchCategory = Utils.castView(
        Utils.findRequiredView(source, R.id.recyclerview_search_category, "field 'recyclerviewSearchCategory'"), R.id.recyclerview_search_category, "field 'recyclerviewSearchCategory'", RecyclerView.class);
    target.ivBackarrow = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow'"), R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    target.tvPageTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
