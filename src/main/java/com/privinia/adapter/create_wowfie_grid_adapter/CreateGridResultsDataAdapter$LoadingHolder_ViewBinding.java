/*
 * Binds the loading row's ProgressBar from its layout into the holder. Construction throws if
 * progress_circular is missing or is another type, and unbind clears nothing.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$LoadingHolder_ViewBinding(CreateGridResultsDataAdapter.LoadingHolder target, View source) {
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
