/*
 * A TabLayout for share targets. setTitle builds one custom tab per label from
 * share_custom_tab_layout, each in its inactive look, and a ShareTabStyler registered by every
 * constructor handles changes of selection. Each label is matched by substring against string
 * resources to choose its inactive icon and its selected-indicator background. Tabs are only ever
 * appended, so calling setTitle a second time adds a second set.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import app.cutout.ShareTabStyler;

import java.util.ArrayList;
import java.util.List;

public class ShareCustomIconTab extends TabLayout {

    /**
     * Holds the list object last passed to setTitle, not a copy of it.
     */
    public List<String> titles = new ArrayList<>();

    public ShareCustomIconTab(Context context) {
        super(context);
        addOnTabSelectedListener(new ShareTabStyler(this));
    }

    public ShareCustomIconTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new ShareTabStyler(this));
    }

    public ShareCustomIconTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new ShareTabStyler(this));
    }

    public void setTitle(List<String> titleList) {
        titles = titleList;
        TextView customTabTextView;
        ImageView tabIcon;
        // An empty list throws IndexOutOfBoundsException here, before any tab is added.
        String text = titles.get(titles.size() -1);
        for (String tabLabel : titles) {

            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.share_custom_tab_layout);

            if (tab.getCustomView() != null) {
                customTabTextView = tab.getCustomView().findViewById(R.id.tab_text);
                // Every tab starts in the inactive text colour. A label that matches none of the
                // strings below keeps that colour and gets no icon or indicator styling.
                customTabTextView.setTextColor(getResources().getColor(R.color.share_inactive_tab_text));
                customTabTextView.setText(tabLabel);
                tabIcon = tab.getCustomView().findViewById(R.id.tab_icon);
                ImageView indicatorImg = tab.getCustomView().findViewById(R.id.tab_indicator_selected);
                // Checks run in a fixed order and the first match wins. For example, a label that
                // contains both the whatsapp and the download text gets the whatsapp look.
                if (tabLabel.contains(getResources().getString(R.string.whatsapp))) {
                    customTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.se_whatsapp_tab_inactive), null, null);
                    indicatorImg.setBackgroundColor(getResources().getColor(R.color.whatsapp_background));
                } else if (tabLabel.contains(getResources().getString(R.string.facebook))) {
                    customTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.se_facebook_tab_inactive), null, null);
                    indicatorImg.setBackgroundColor(getResources().getColor(R.color.facebook_background));
                } else if (tabLabel.contains(getResources().getString(R.string.instagram))) {
                    customTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.se_instagram_tab_inactive), null, null);
                    // Instagram's indicator uses a gradient drawable instead of a flat colour, and
                    // the download and more tabs share the gradient_loader background.
                    indicatorImg.setBackground(getResources().getDrawable(R.drawable.instagram_gradient));
                } else if (tabLabel.contains(getResources().getString(R.string.download))) {
                    customTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.se_download_tab_inactive), null, null);
                    indicatorImg.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tabLabel.contains(getResources().getString(R.string.more))) {
                    customTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.se_more_tab_inactive), null, null);
                    indicatorImg.setBackgroundResource(R.drawable.gradient_loader);
                }

            }
            // Tabs are added in list order, whether or not their custom view inflated.
            addTab(tab);
        }


    }

}
