/*
 * Looks up each required view by id in the fragment's inflated root, casts it to the expected
 * widget type and assigns it to a field on the fragment. Utils.findRequiredView throws when an id
 * is absent from the layout, and Utils.castView throws when the view has a different type, so the
 * layout and these ids must match. Two of the views, the category search icon and the background
 * search text, also get debouncing click listeners. Both listeners end in the fragment's
 * onViewClicked method.
 */
package com.privinia.ui.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class EditorScreenModulesFragment_ViewBinding implements Unbinder {
  /**
   * Keep the two clickable views whose listeners are attached in the constructor; nothing else in
   * this class reads them afterwards.
   */
  public View searchCategoryView;
  public View searchBackgroundView;

  /**
   * Must run after the layout is inflated into source. The quoted description passed to each
   * lookup is the text used in the exception when that view is missing or has the wrong type.
   */
  public EditorScreenModulesFragment_ViewBinding(EditorScreenModulesFragment target, View source) {
    target.recyclerCreateGridMainModules = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_create_grid_main_modules, "field 'recyclerCreateGridMainModules'"), R.id.recycler_create_grid_main_modules, "field 'recyclerCreateGridMainModules'", RecyclerView.class);
    target.recyclerParentCategories = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_parent_categories, "field 'recyclerParentCategories'"), R.id.recycler_parent_categories, "field 'recyclerParentCategories'", RecyclerView.class);
    target.recyclerSubCategories = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_sub_categories, "field 'recyclerSubCategories'"), R.id.recycler_sub_categories, "field 'recyclerSubCategories'", RecyclerView.class);
    target.recyclerGridResultData = Utils.castView(
        Utils.findRequiredView(source, R.id.recyclerview_grid_data, "field 'recyclerGridResultData'"), R.id.recyclerview_grid_data, "field 'recyclerGridResultData'", RecyclerView.class);
    target.progressBarCreateGrid = Utils.castView(
        Utils.findRequiredView(source, R.id.progressBar_create_grid, "field 'progressBarCreateGrid'"), R.id.progressBar_create_grid, "field 'progressBarCreateGrid'", ProgressBar.class);
    target.llParentCategories = Utils.castView(
        Utils.findRequiredView(source, R.id.llParentCategories, "field 'llParentCategories'"), R.id.llParentCategories, "field 'llParentCategories'", LinearLayout.class);
    // Only checks that the view exists; the result is not stored
    Utils.castView(
        Utils.findRequiredView(source, R.id.linear_container_parent_and_subcat, "field 'linearContainerParentAndSubcat'"), R.id.linear_container_parent_and_subcat, "field 'linearContainerParentAndSubcat'", LinearLayout.class);
    target.clMainCreateGrid = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout_main_create_grid, "field 'clMainCreateGrid'"), R.id.coordinator_layout_main_create_grid, "field 'clMainCreateGrid'", CoordinatorLayout.class);
    target.containerEditorModules = Utils.castView(
        Utils.findRequiredView(source, R.id.container_editor_module, "field 'containerEditorModules'"), R.id.container_editor_module, "field 'containerEditorModules'", ConstraintLayout.class);
    target.ivGallery = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_gallery, "field 'ivGallery'"), R.id.iv_gallery, "field 'ivGallery'", ImageView.class);
    target.txtLang = Utils.castView(
        Utils.findRequiredView(source, R.id.txtLang, "field 'txtLang'"), R.id.txtLang, "field 'txtLang'", TextView.class);
    View view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_search_category, "field 'ivSearchCategory' and method 'onViewClicked'");
    target.ivSearchCategory = Utils.castView(view, R.id.iv_search_category, "field 'ivSearchCategory'", ImageView.class);
    searchCategoryView = view;
    // The listener holds the fragment and calls onViewClicked with the clicked view. As a
    // DebouncingOnClickListener it drops further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new SearchCategoryClickListener(target));

    view = Utils.findRequiredView(source, R.id.tv_search_background, "field 'tv_search_background' and method 'onViewClicked'");
    target.tv_search_background = Utils.castView(view, R.id.tv_search_background, "field 'tv_search_background'", TextView.class);
    searchBackgroundView = view;
    // Both listeners call the same onViewClicked, which receives the clicked view itself as its
    // argument.
    view.setOnClickListener(new SearchBackgroundClickListener(target));

    target.tv_similar_design = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_similar_design, "field 'tv_similar_design'"), R.id.tv_similar_design, "field 'tv_similar_design'", TextView.class);
  }

    /**
     * Empty body: it neither clears the fragment's fields nor removes the two click listeners.
     */
    @Override
    public void unbind() {
    }
}
