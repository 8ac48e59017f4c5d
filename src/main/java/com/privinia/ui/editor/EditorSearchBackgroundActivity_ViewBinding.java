/*
 * Binds EditorSearchBackgroundActivity's view fields from an inflated layout. The constructor
 * finds each required id under source with Butter Knife's Utils.findRequiredView, casts it with
 * Utils.castView to the field's type and assigns it on the target. A missing id or a wrong view
 * type makes that lookup throw, so the layout must contain all five views. unbind is empty, so the
 * target keeps its references.
 */
package com.privinia.ui.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class EditorSearchBackgroundActivity_ViewBinding implements Unbinder {

    
    /**
     * The quoted field names serve only as the error text Utils reports when a lookup or cast
     * fails.
     */
    public EditorSearchBackgroundActivity_ViewBinding(EditorSearchBackgroundActivity target, View source) {
        target.recycler_background_categories = Utils.castView(Utils.findRequiredView(source,
            R.id.recycler_background_categories, "field 'recycler_background_categories'"), R.id.recycler_background_categories, "field 'recycler_background_categories'",
            RecyclerView.class);
        target.recycler_search_categories = Utils.castView(Utils.findRequiredView(source,
            R.id.recycler_search_categories, "field 'recycler_search_categories'"), R.id.recycler_search_categories, "field 'recycler_search_categories'",
            RecyclerView.class);
        target.editTextSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search,
            "field 'editTextSearch'"), R.id.edt_search, "field 'editTextSearch'", EditText.class);
        target.fl_clear_search = Utils.castView(Utils.findRequiredView(source,
            R.id.fl_clear_search, "field 'fl_clear_search'"), R.id.fl_clear_search, "field 'fl_clear_search'",
            FrameLayout.class);
        target.progress_circular = Utils.castView(Utils.findRequiredView(source,
            R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'",
            ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
