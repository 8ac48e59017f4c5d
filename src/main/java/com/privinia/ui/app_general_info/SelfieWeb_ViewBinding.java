/*
 * Binds SelfieWeb's four views and routes clicks. The web view, the progress bar and the back
 * arrow each get a DebouncingOnClickListener that forwards to target.onViewClicked; the title text
 * view is only assigned. The three clicked views are also kept in this binding's fields. Because
 * SelfieWeb.onViewClicked acts only on the back arrow id, clicks on the web view or progress bar
 * arrive there and do nothing.
 */
package com.privinia.ui.app_general_info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SelfieWeb_ViewBinding implements Unbinder {
  public View wvInfoView;

  public View pbProgressView;

  public View ivBackarrowView;

  public SelfieWeb_ViewBinding(final SelfieWeb target, View source) {
    // One local is reused for each clicked view, so the same instance is cast, stored and given
    // its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.webView1, "field 'wvInfo' and method 'onViewClicked'");
    target.wvInfo = Utils.castView(view, R.id.webView1, "field 'wvInfo'", WebView.class);
    wvInfoView = view;
    // The listener hands the clicked view to the activity, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress' and method 'onViewClicked'");
    target.pbProgress = Utils.castView(view, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    pbProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onViewClicked'");
    target.ivBackarrow = Utils.castView(view, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    ivBackarrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
  }

    /**
     * Empty, so the listeners and the stored view fields set by the constructor stay in place
     * after unbinding.
     */
    @Override
    public void unbind() {
    }
}
