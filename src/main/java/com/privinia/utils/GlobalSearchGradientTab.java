/*
 * A TabLayout for global search in which each tab shows its title twice, as plain text and as
 * gradient text. Each constructor registers a GradientTabSelectedListener for selection changes.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.cutout.GradientTabSelectedListener;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchGradientTab extends TabLayout {

    public List<String> titles = new ArrayList<>();

    public GlobalSearchGradientTab(Context context) {
        super(context);
        addOnTabSelectedListener(new GradientTabSelectedListener(this));
    }

    public GlobalSearchGradientTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new GradientTabSelectedListener(this));
    }

    public GlobalSearchGradientTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new GradientTabSelectedListener(this));
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
        // Each title becomes one tab appended after any existing tabs. The list is kept by
        // reference, and later changes to it do not add or remove tabs.
        for (String title : this.titles) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.layout_gradient_tab_of_global_search);
            View customView = tab.getCustomView();
            if (customView != null) {
                ((TextView) customView.findViewById(R.id.tab_text)).setText(title);
                ((GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text)).setText(title);
            }
            addTab(tab);
        }
    }
}
