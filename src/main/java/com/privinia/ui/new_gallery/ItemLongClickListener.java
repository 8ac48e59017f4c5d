/*
 * Long-click handler that ignores its position and consumes every long press by returning true.
 */
package com.privinia.ui.new_gallery;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public ItemLongClickListener(int position) {
    }

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
