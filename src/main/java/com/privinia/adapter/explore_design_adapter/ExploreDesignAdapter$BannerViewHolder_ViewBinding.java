/*
 * Binding class that ButterKnife finds for BannerViewHolder by the holder's class name plus
 * _ViewBinding. It looks up the viewPagerSlider view under the source view and requires it to be a
 * ViewPager.
 */
package com.privinia.adapter.explore_design_adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ExploreDesignAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public ExploreDesignAdapter$BannerViewHolder_ViewBinding(ExploreDesignAdapter.BannerViewHolder target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.viewPagerSlider, ""  +  "field 'viewPager'");
    Utils.castView(view, R.id.viewPagerSlider, ""  +  "field 'viewPager'", ViewPager.class);
    // The holder has no field to receive this view
    throw null;
  }

    @Override
    public void unbind() {
    }
}
