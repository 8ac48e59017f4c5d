/*
 * A TabLayout that builds one tab per title string from a list. Each tab uses a custom item
 * layout, and the same title is written into both its plain TextView and its GradientTextView. The
 * divider is hidden on the last tab only. Each of the three constructors registers its own
 * app.cutout.TabSelectedListener, so tabs created in code and tabs inflated from XML, with or
 * without a style, all get one.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesGradienttab extends com.google.android.material.tabs.TabLayout {
    /**
     * Holds the exact list reference last passed to setTitle, not a copy; it starts empty.
     */
    public List<String> titles = new ArrayList<>();

    /**
     * 构造方法会调用
     */
    public ActivitiesGradienttab(Context context) {
        super(context);
        addOnTabSelectedListener(new app.cutout.TabSelectedListener());
    }

    /**
     * 布局文件context,attrs 会调用
     */
    public ActivitiesGradienttab(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new app.cutout.TabSelectedListener());
    }

    /**
     * 布局文件含有style会调用
     */
    public ActivitiesGradienttab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new app.cutout.TabSelectedListener());
    }


    /**
     * 按标题列表逐个添加自定义tab，最后一个tab隐藏分隔线
     */
    public void setTitle(List<String> titleList) {
        this.titles = titleList;
        // Position is incremented before use, so it is 1-based and equals the list size only on
        // the last title; with three titles, only the third tab hides its divider.
        int position = 0;
        for (String title : titleList) {
            position++;
            TabLayout.Tab tab = newTab();
            //R.layout.gradient_activities_tablayout_item是自定义tab的布局
            tab.setCustomView(R.layout.gradient_activities_tablayout_item);
            View view = tab.getCustomView();
            //修改页面标题
            if (view != null) {
                TextView tabTitle = (TextView) view.findViewById(R.id.tab_text);
                tabTitle.setText(title);
                GradientTextView linearLayout = (GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text);
                linearLayout.setText(title);
                View divider = tab.getCustomView().findViewById(R.id.tab_divider);
                if (position == titleList.size())
                    divider.setVisibility(View.GONE);
            }
            // Tabs are appended, so calling setTitle again adds the new titles after the existing
            // tabs.
            addTab(tab);
        }

    }

    /** The tab at index, as TabLayout.getTabAt gives it. */
    public TabLayout.Tab getTab(int index) {
        // TabLayout returns null for an index outside the current tabs.
        return getTabAt(index);
    }

    /** The name PostActivitiesActivity uses for addOnTabSelectedListener. */
    public void addTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        addOnTabSelectedListener(listener);
    }
}
