package com.privinia.ui.comments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.utils.ActivitiesGradienttab;
import com.wowfie.R;

import p3.b_2;
import p3.c_2;

/**
 * Assigns straight into PostActivitiesActivity's fields, so renaming or retyping one of them, or
 * its id in the layout, has to be mirrored here.
 */
public class PostActivitiesActivity_ViewBinding implements Unbinder {
  public View backArrowView;

  public View viewModeLinkView;

  /**
   * The back arrow and the view-mode link both forward clicks to the same onViewClicked. That
   * method gets the clicked view and must use it to tell the two apart.
   */
  public PostActivitiesActivity_ViewBinding(final PostActivitiesActivity target, View source) {
    View view;
    view = c_2.b(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onViewClicked'");
    target.ivBackarrow = c_2.a(view, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    // The plain view is kept in this field as well as in the typed field on the target.
    backArrowView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.switch_tabs = c_2.a(c_2.b(source, R.id.activities_tab_layout, "field 'switch_tabs'"),
        R.id.activities_tab_layout, "field 'switch_tabs'", ActivitiesGradienttab.class);
    target.page_container = c_2.a(c_2.b(source, R.id.container_activity_page, "field 'page_container'"),
        R.id.container_activity_page, "field 'page_container'", FrameLayout.class);
    view = c_2.b(source, R.id.tv_view_mode_link, "field 'tvViewModeLink' and method 'onViewClicked'");
    target.tvViewModeLink = c_2.a(view, R.id.tv_view_mode_link, "field 'tvViewModeLink'", TextView.class);
    viewModeLinkView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
