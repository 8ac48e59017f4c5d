package com.privinia.ui.notifications.inapp_notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import binding.ButterKnifeUtils;

public class InAppNotificationsActivity_ViewBinding implements Unbinder {
  public InAppNotificationsActivity_ViewBinding(InAppNotificationsActivity target, View source) {
    target.ivBackarrow = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow'"), R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    target.iv_notif_filter = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_notif_filter, "field 'iv_notif_filter'"), R.id.iv_notif_filter, "field 'iv_notif_filter'", ImageView.class);
    target.rv_in_app_data = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rv_in_app_data, "field 'rv_in_app_data'"), R.id.rv_in_app_data, "field 'rv_in_app_data'", RecyclerView.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressbar_in_app, "field 'progressBar'"), R.id.progressbar_in_app, "field 'progressBar'", ProgressBar.class);
    target.tv_filter_applied = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_filter_applied, "field 'tv_filter_applied'"), R.id.tv_filter_applied, "field 'tv_filter_applied'", TextView.class);
    // The two retry buttons are looked up and cast to AppCompatButton but kept only in locals, so
    // the layout must still hold them as that type.
    android.view.View smtWrongRetryView = ButterKnifeUtils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'");
    AppCompatButton smtWrongRetry = ButterKnifeUtils.castView(smtWrongRetryView, R.id.smt_wrong_retry, "field 'smtWrongRetry'", androidx.appcompat.widget.AppCompatButton.class);
    target.linTimeout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    android.view.View btnRetryView = ButterKnifeUtils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    AppCompatButton btnRetry = ButterKnifeUtils.castView(btnRetryView, R.id.btn_retry, "field 'btnRetry'", androidx.appcompat.widget.AppCompatButton.class);
    target.noInternet = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.swipeRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    target.noDataScreenInApp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.no_data_screen_in_app, "field 'noDataScreenInApp'"), R.id.no_data_screen_in_app, "field 'noDataScreenInApp'", LinearLayout.class);
    target.llShowing = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_showing, "field 'llShowing'"), R.id.ll_showing, "field 'llShowing'", LinearLayout.class);
  }

  /**
   * Does nothing, so the target's fields stay assigned after unbind.
   */
  public void unbind() {
  }
}
