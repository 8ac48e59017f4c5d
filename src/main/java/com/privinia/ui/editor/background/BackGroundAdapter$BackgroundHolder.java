package com.privinia.ui.editor.background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder with no bound views. Its constructor passes on the item view it is given.
 */
public class BackGroundAdapter$BackgroundHolder extends RecyclerView.ViewHolder {

    protected BackGroundAdapter$BackgroundHolder(View itemView) {
        super(itemView);
    }
}
