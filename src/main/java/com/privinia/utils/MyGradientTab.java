/*
 * A TabLayout whose tabs show each title as plain and gradient text, with the divider hidden on
 * the last tab. A base listener turns a tab selection into its position, title text and colour,
 * and every constructor also registers a TabStyleListener.
 */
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

    /**
     * A tab listener that hears the selected tab's position and title (from the titles given to
     * setTitle); color is the title's colour as a "#RRGGBB" string when the tab shows one.
     */
    public abstract static class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        public abstract void onTabAction(int position, String text, String color);

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab's own text is the fallback, or an empty string when there is none; a custom
            // view holding a tab_text view overrides both text and colour.
            String text = tab.getText() == null ? "" : tab.getText().toString();
            String color = "";
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView title = customView.findViewById(R.id.tab_text);
                if (title != null) {
                    text = title.getText().toString();
                    // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1E88E5 becomes "#1E88E5";
                    // the format pads the result to six hex digits.
                    color = String.format("#%06X", 0xFFFFFF & title.getCurrentTextColor());
                }
            }
            onTabAction(tab.getPosition(), text, color);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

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


    public void setTitle(List<String> titles) {
        this.titles = titles;
        final int size = titles.size();
        // index counts from 1, so only the last title gives index == size; with three titles, only
        // the third tab hides its divider.
        int index = 0;
        for (String title : this.titles) {
            ++index;
            final boolean isLastTab = (index == size);
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.gradient_tablayout_item);
            View customView = tab.getCustomView();
            if (customView != null) {
                ((TextView) customView.findViewById(R.id.tab_text)).setText(title);
                ((GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text)).setText(title);
                View tab_divider = tab.getCustomView().findViewById(R.id.tab_divider);
                if (isLastTab) {
                    tab_divider.setVisibility(GONE);
                }
            }
            addTab(tab);
        }
    }
}
