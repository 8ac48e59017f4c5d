/*
 * Binds the loading row: it looks up progress_circular and casts it to ProgressBar, throwing if
 * the view is missing or of another type. It keeps no reference, so unbind has nothing to release.
 */
package com.privinia.adapter.viewmode_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ViewModeAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public ViewModeAdapter$LoadingHolder_ViewBinding(ViewModeAdapter.LoadingHolder target, View source) {
        ProgressBar progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
