/*
 * Binds the views of a size-filter row into a SizeHolder: each required view is looked up by id in
 * the row, cast to its field's type and assigned to that field.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridSizeFilterAdapter$SizeHolder_ViewBinding implements Unbinder {

    public CreateGridSizeFilterAdapter$SizeHolder_ViewBinding(CreateGridSizeFilterAdapter.SizeHolder holder, View view) {
        // findRequiredView throws when the id is absent from the row, and castView throws when the
        // view has another type, so the layout must match these three fields.
        holder.tv_size_type = Utils.castView(Utils.findRequiredView(view, R.id.tv_size_type, "field 'tv_size_type'"), R.id.tv_size_type, "field 'tv_size_type'", TextView.class);
        holder.iv_size = Utils.castView(Utils.findRequiredView(view, R.id.iv_size, "field 'iv_size'"), R.id.iv_size, "field 'iv_size'", ImageView.class);
        holder.item_constraint_layout = Utils.castView(Utils.findRequiredView(view, R.id.item_constraint_layout, "field 'item_constraint_layout'"), R.id.item_constraint_layout, "field 'item_constraint_layout'", ConstraintLayout.class);
    }

    /**
     * unbind leaves the holder's fields assigned.
     */
    @Override
    public void unbind() {
    }
}
