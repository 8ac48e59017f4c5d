/*
 * Declares a view holder whose only constructor is protected and passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.privinia.adapter.editor;

import androidx.recyclerview.widget.RecyclerView;

public class EditorV4SizesAdapter$EditorV4SizesViewHolder extends RecyclerView.ViewHolder {
    protected EditorV4SizesAdapter$EditorV4SizesViewHolder() {
        super(null);
    }
}
