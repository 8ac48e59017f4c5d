/*
 * Debounced click handler that passes the tapped view to AboutUsActivity.onViewClicked, where the
 * privacy button's id opens its page.
 */
package com.privinia.ui.app_general_info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyClickListener extends DebouncingOnClickListener {

    public final AboutUsActivity activity;

    public PrivacyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
