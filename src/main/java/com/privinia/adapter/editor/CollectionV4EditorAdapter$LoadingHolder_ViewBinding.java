/*
 * Binds the loading holder's progressCircular to the ProgressBar with id progress_circular in the
 * item view. The constructor throws if the id is absent or not a ProgressBar, and unbind clears
 * nothing.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CollectionV4EditorAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public CollectionV4EditorAdapter$LoadingHolder_ViewBinding(CollectionV4EditorAdapter.LoadingHolder target, View source) {
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
