package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.cutout.TabStyleListener;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public class MyGradientTab extends TabLayout {

    public List<String> titles = new ArrayList<>();

    public MyGradientTab(Context context) {
        super(context);
        addOnTabSelectedListener(new TabStyleListener(this));
    }

    public MyGradientTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new TabStyleListener(this));
    }

    public MyGradientTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new TabStyleListener(this));

    }


    /**
     * Appends tabs and keeps the caller's list by reference; calling again adds more tabs.
     */
    public void setTitle(List<String> titles) {
        this.titles = titles;
        final int size = titles.size();
        int index = 0;
        for (String title : this.titles) {
            ++index;
            // index is 1-based after the increment, so with 3 titles only the third tab counts as
            // last.
            final boolean isLastTab = (index == size);
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.gradient_tablayout_item);
            View customView = tab.getCustomView();
            if (customView != null) {
                ((TextView) customView.findViewById(R.id.tab_text)).setText(title);
                ((GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text)).setText(title);
                // gradient_tablayout_item must contain tab_divider, or setVisibility below throws
                // for the last tab.
                View tab_divider = tab.getCustomView().findViewById(R.id.tab_divider);
                if (isLastTab) {
                    // Only the last tab hides its divider, so dividers appear between tabs only.
                    tab_divider.setVisibility(GONE);
                }
            }
            addTab(tab);
        }
    }
}
