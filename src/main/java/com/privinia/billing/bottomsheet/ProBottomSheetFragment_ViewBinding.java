/*
 * Binds the fragment's views and click handlers to a given root view, and clears them again. The
 * constructor looks up each required view by id, casts it to its field type and stores it on the
 * target. The continue button and the watch-ad row also get listeners that forward to the
 * fragment's OnClick, and those two views are kept so unbind can detach them. unbind works once:
 * it nulls the target reference first, so a second call throws.
 */
package com.privinia.billing.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ProBottomSheetFragment_ViewBinding implements Unbinder {
  private ProBottomSheetFragment target;

  private View proContinueView;

  private View watchAdView;

  public ProBottomSheetFragment_ViewBinding(final ProBottomSheetFragment target, View source) {
    this.target = target;

    target.proWatchAdAndDownload = Utils.castView(Utils.findRequiredView(source, R.id.pro_watch_ad_and_download, "field 'proWatchAdAndDownload'"), R.id.pro_watch_ad_and_download, "field 'proWatchAdAndDownload'", TextView.class);
    target.txtWaitToDownload = Utils.castView(Utils.findRequiredView(source, R.id.txt_wait_to_download, "field 'txtWaitToDownload'"), R.id.txt_wait_to_download, "field 'txtWaitToDownload'", TextView.class);
    // One lookup serves both the field and the listener, so its description names both uses.
    View view = Utils.findRequiredView(source, R.id.pro_btn_continue, "field 'proBtnContinue' and method 'OnClick'");
    target.proBtnContinue = Utils.castView(view, R.id.pro_btn_continue, "field 'proBtnContinue'", TextView.class);
    proContinueView = view;
    view.setOnClickListener(new ProContinueClickListener(target));
    target.tvOr = Utils.castView(Utils.findRequiredView(source, R.id.tv_or, "field 'tvOr'"), R.id.tv_or, "field 'tvOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_ad, "field 'llWatchAd' and method 'OnClick'");
    target.llWatchAd = Utils.castView(view, R.id.ll_watch_ad, "field 'llWatchAd'", LinearLayout.class);
    watchAdView = view;
    view.setOnClickListener(new WatchAdClickListener(target));
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proWatchAdAndDownload = null;
    target.txtWaitToDownload = null;
    target.proBtnContinue = null;
    target.tvOr = null;
    target.llWatchAd = null;
    target.progressBar = null;

    // Detaching the listeners stops them holding the fragment after unbinding.
    proContinueView.setOnClickListener(null);
    proContinueView = null;
    watchAdView.setOnClickListener(null);
    watchAdView = null;
  }
}
