package com.privinia.ui.editor.tools;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for editor tool cells. Its constructor passes no item view.
 */
public class EditorMainToolAdapter$EditorMainToolHolder extends RecyclerView.ViewHolder {

    protected EditorMainToolAdapter$EditorMainToolHolder() {
        super(null);
    }
}
