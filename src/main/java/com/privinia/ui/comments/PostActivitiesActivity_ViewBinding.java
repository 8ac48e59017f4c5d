/*
 * Wires PostActivitiesActivity's views from an inflated layout. Each required view is found by id,
 * cast to its expected type and assigned to the activity's field, so a missing or mistyped view
 * fails during construction rather than later. The back arrow and the view-mode link both send
 * clicks to the single target.onViewClicked, which must tell them apart by the view it is passed.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.utils.ActivitiesGradienttab;
import com.wowfie.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the back-arrow view that the click listener below is attached to.
   */
  public View backArrowView;

  public View viewModeLinkView;

  public PostActivitiesActivity_ViewBinding(final PostActivitiesActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onViewClicked'");
    target.ivBackarrow = Utils.castView(view, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    backArrowView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switch_tabs = Utils.castView(Utils.findRequiredView(source, R.id.activities_tab_layout, "field 'switch_tabs'"),
        R.id.activities_tab_layout, "field 'switch_tabs'", ActivitiesGradienttab.class);
    target.page_container = Utils.castView(Utils.findRequiredView(source, R.id.container_activity_page, "field 'page_container'"),
        R.id.container_activity_page, "field 'page_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view_mode_link, "field 'tvViewModeLink' and method 'onViewClicked'");
    target.tvViewModeLink = Utils.castView(view, R.id.tv_view_mode_link, "field 'tvViewModeLink'", TextView.class);
    viewModeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

    @Override
    public void unbind() {
    }
}
