package com.privinia.ui.editor.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.c_2;

public class FilterFragment_ViewBinding implements Unbinder {

    
    /**
     * Sets rvFilter, which onCreateView uses right after ButterKnife.bind. fragment_filter must
     * contain rv_filter.
     */
    public FilterFragment_ViewBinding(FilterFragment target, View source) {
        target.rvFilter = c_2.a(c_2.b(source, R.id.rv_filter, "field 'rvFilter'"),
            R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    }

}
