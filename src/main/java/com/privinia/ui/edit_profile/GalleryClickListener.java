/*
 * Sends debounced taps on the chooser's gallery icon to SelectProfilePhotoFragment.onViewClicked,
 * which branches on the view's id to open the gallery sheet.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GalleryClickListener extends DebouncingOnClickListener {
    public final SelectProfilePhotoFragment fragment;

    public GalleryClickListener(SelectProfilePhotoFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
