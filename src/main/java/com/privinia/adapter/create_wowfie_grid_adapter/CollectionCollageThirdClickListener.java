/*
 * Click handler with an empty onClick, so a view it is attached to reacts to taps without any
 * action.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;

public final class CollectionCollageThirdClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
