/*
 * Debounced click listener that the view binding attaches to iv_back_arrow. Each accepted click
 * goes to the activity's onViewClicked, whose back-arrow branch finishes the screen.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExternalGalleryShareActivity_ViewBinding$BackArrowClickListener extends DebouncingOnClickListener
{

    public final ExternalGalleryShareActivity activity;

    public ExternalGalleryShareActivity_ViewBinding$BackArrowClickListener(ExternalGalleryShareActivity activity)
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
