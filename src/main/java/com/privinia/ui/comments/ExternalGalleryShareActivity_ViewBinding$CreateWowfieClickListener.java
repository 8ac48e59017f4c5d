package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Passes create-wowfie clicks to onViewClicked, which picks the action by view id.
 */
public final class ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener extends b_2
{

    public final ExternalGalleryShareActivity activity;

    public ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener(ExternalGalleryShareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view)
    {
        activity.onViewClicked(view);
    }
}
