/*
 * Binds FilterFragment's rvFilter from the inflated layout: the rv_filter view is found under
 * source, cast to RecyclerView and assigned, throwing if it is missing or of another type; unbind
 * does nothing.
 */
package com.privinia.ui.editor.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class FilterFragment_ViewBinding implements Unbinder {

    
    public FilterFragment_ViewBinding(FilterFragment target, View source) {
        target.rvFilter = Utils.castView(Utils.findRequiredView(source, R.id.rv_filter, "field 'rvFilter'"),
            R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
