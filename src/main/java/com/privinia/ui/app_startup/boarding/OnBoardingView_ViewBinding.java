/*
 * Binds an OnBoardingView's fields to the views under a source root. It attaches a debouncing
 * click listener to each of the next, allow and skip buttons, and every one of them ends in the
 * view's onViewClicked. Every lookup is required and fails with its description string if the id
 * is missing. Each view found is checked against its expected class before use.
 */
package com.privinia.ui.app_startup.boarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.wowfie.R;

public class OnBoardingView_ViewBinding implements Unbinder {
  /**
   * Clickable views are kept only as references; this class does not read them again.
   */
  public View nextView;
  public View allowView;
  public View skipView;

  public OnBoardingView_ViewBinding(final OnBoardingView target, View source) {
    // One lookup serves as both the nextBtn field and the click target; the local view is then
    // reused for each button in turn.
    View view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.slider, "field 'viewPager'"), R.id.slider, "field 'viewPager'", ViewPager2.class);
    target.wormDotsIndicator = Utils.castView(Utils.findRequiredView(source, R.id.page_indicator, "field 'wormDotsIndicator'"), R.id.page_indicator, "field 'wormDotsIndicator'", WormDotsIndicator.class);
    target.activity_permission = Utils.castView(Utils.findRequiredView(source, R.id.activity_permission, "field 'activity_permission'"), R.id.activity_permission, "field 'activity_permission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gallery_permission_allow, "field 'gallery_permission_allow' and method 'onViewClicked'");
    target.gallery_permission_allow = Utils.castView(view, R.id.gallery_permission_allow, "field 'gallery_permission_allow'", AppCompatButton.class);
    allowView = view;
    view.setOnClickListener(new AllowPermissionClickListener(target));
    view = Utils.findRequiredView(source, R.id.gallery_permission_skip, "field 'galleryPermissionSkip' and method 'onViewClicked'");
    // Only checks the view type; the button itself is not kept
    Utils.castView(view, R.id.gallery_permission_skip, "field 'galleryPermissionSkip'", AppCompatButton.class);
    skipView = view;
    view.setOnClickListener(new SkipPermissionClickListener(target));
  }

  /**
   * Does nothing, so the target's fields and the click listeners stay set after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
