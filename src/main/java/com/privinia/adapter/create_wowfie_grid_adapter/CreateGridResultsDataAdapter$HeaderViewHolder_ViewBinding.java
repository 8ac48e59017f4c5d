/*
 * Binds the header holder's single TextView by id under the source view. Construction fails if
 * tv_collection_header is absent or not a TextView, and unbind leaves the field set.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$HeaderViewHolder_ViewBinding(CreateGridResultsDataAdapter.HeaderViewHolder target, View source) {
        target.tvCollectionHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_collection_header, "field 'tvCollectionHeader'"), R.id.tv_collection_header, "field 'tvCollectionHeader'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
