/*
 * Binds the header holder's tvCollectionHeader to the TextView with id tv_collection_header in the
 * item view. The constructor throws if the id is absent or not a TextView, and unbind leaves the
 * reference set.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CollectionV4EditorAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public CollectionV4EditorAdapter$HeaderViewHolder_ViewBinding(CollectionV4EditorAdapter.HeaderViewHolder target, View source) {
        target.tvCollectionHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_collection_header, "field 'tvCollectionHeader'"), R.id.tv_collection_header, "field 'tvCollectionHeader'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
