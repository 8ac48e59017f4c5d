package com.privinia.adapter.editor;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.c_2;

public class CollectionV4EditorAdapter$LoadingHolder_ViewBinding implements Unbinder {
    /**
     * Only the progress spinner is bound. progress_circular is expected to be a ProgressBar.
     */
    public CollectionV4EditorAdapter$LoadingHolder_ViewBinding(CollectionV4EditorAdapter.LoadingHolder target, View source) {
        target.progressCircular = c_2.a(c_2.b(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }
}
