package com.privinia.ui.edit_profile;

import android.view.View;

import p3.b_2;

/**
 * Sends gallery icon clicks to the fragment's onViewClicked, which dispatches by view id.
 */
public final class GalleryClickListener extends b_2 {
    public final SelectProfilePhotoFragment fragment;

    public GalleryClickListener(SelectProfilePhotoFragment target) {
        this.fragment = target;
    }

    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }

}
