/*
 * A TabLayout that builds tabs from tab_se_gradient. Each label is written into both a plain
 * TextView and a GradientTextView, and a ShareGradientTabStyler registered by every constructor
 * handles selection. Only the last tab hides its divider, so dividers appear only between tabs.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import common.ShareGradientTabStyler;

import java.util.ArrayList;
import java.util.List;

public class ShareExternalDialogGradientTab extends TabLayout {

    public List<String> titles = new ArrayList<>();

    public ShareExternalDialogGradientTab(Context context) {
        super(context);
        addOnTabSelectedListener(new ShareGradientTabStyler(this));
    }

    public ShareExternalDialogGradientTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new ShareGradientTabStyler(this));
    }

    public ShareExternalDialogGradientTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new ShareGradientTabStyler(this));
    }

    public void setTitle(List<String> titleList) {
        titles = titleList;
        TextView customTabTextView;
        int tabSize = titles.size();
        // count is 1-based, so it equals tabSize exactly at the last label. With three labels,
        // only the third tab's divider is hidden. An empty list adds no tabs.
        int count = 0;
        for (String tabLabel : titles) {
            count++;

            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tab_se_gradient);

            if (tab.getCustomView() != null) {
                customTabTextView = tab.getCustomView().findViewById(R.id.tab_text);
                customTabTextView.setText(tabLabel);
                GradientTextView gradientTextView = tab.getCustomView().findViewById(R.id.tab_gradient_text);
                gradientTextView.setText(tabLabel);
                if (count == tabSize) {
                    View dividerView = tab.getCustomView().findViewById(R.id.tab_divider);
                    dividerView.setVisibility(View.GONE);
                }

            }
            addTab(tab);
        }
    }

}
