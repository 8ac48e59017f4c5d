package com.privinia.ui.editor.background;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder with no bound views. Its constructor passes a null item view.
 */
public class BackGroundAdapter$BackgroundHolder extends RecyclerView.ViewHolder {

    protected BackGroundAdapter$BackgroundHolder() {
        super(null);
    }
}
