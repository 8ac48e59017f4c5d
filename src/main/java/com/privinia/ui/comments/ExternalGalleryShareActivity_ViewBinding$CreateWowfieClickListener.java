/*
 * Debounced click listener that the view binding attaches to the ll_create_wowfie row. It forwards
 * each accepted click to the activity's onViewClicked, which dispatches on the view id.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener extends DebouncingOnClickListener
{

    public final ExternalGalleryShareActivity activity;

    public ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener(ExternalGalleryShareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
