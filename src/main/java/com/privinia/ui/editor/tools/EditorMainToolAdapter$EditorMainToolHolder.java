package com.privinia.ui.editor.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for editor tool cells. Its constructor passes on the item view it is given.
 */
public class EditorMainToolAdapter$EditorMainToolHolder extends RecyclerView.ViewHolder {

    protected EditorMainToolAdapter$EditorMainToolHolder(View itemView) {
        super(itemView);
    }
}
