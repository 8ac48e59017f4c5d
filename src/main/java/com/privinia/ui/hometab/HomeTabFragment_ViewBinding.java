/*
 * Fills HomeTabFragment's view fields from the inflated layout and attaches debounced listeners
 * that send drawer and search icon clicks to onViewClicked. The two clicked views are kept so that
 * unbind can detach their listeners.
 */
package com.privinia.ui.hometab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
    public View drawerView;
    public View searchView;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        View view;
        // findRequiredView throws IllegalStateException if an id is missing from the layout, and
        // castView throws if the view has another type, so layout mismatches fail at bind time.
        target.homeTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.home_tab_layout, "field 'homeTabLayout'"), R.id.home_tab_layout, "field 'homeTabLayout'", MyGradientTab.class);
        RelativeLayout adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adViewContainer, "field 'adContainer'"), R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_drawer, "field 'img_drawer' and method 'onViewClicked'");
        target.img_drawer = Utils.castView(view, R.id.img_drawer, "field 'img_drawer'", ImageView.class);
        drawerView = view;
        view.setOnClickListener(new DrawerClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new SearchClickListener(target));
    }

    @Override
    public void unbind() {
        // Only the listeners are removed; the target's fields still point at the views.
        drawerView.setOnClickListener(null);
        drawerView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
