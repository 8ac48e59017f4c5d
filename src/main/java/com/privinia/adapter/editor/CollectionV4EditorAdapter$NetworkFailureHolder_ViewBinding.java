/*
 * Binds the failure holder's btnPaginationRetry to the view with id btn_pagination_retry as a
 * TextView, so any TextView subclass, such as Button, satisfies the cast. unbind does not clear
 * the reference.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CollectionV4EditorAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public CollectionV4EditorAdapter$NetworkFailureHolder_ViewBinding(CollectionV4EditorAdapter.NetworkFailureHolder target, View source) {
        target.btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
