/*
 * Binds the activity's view fields to the views in its layout. The constructor looks up each id in
 * the given root view, casts it to the field's type and assigns it to the matching public field of
 * InAppNotificationsActivity. ButterKnife.bind on the activity constructs this class with the
 * activity and its root view, so every @BindView field is set before onCreate goes on to use them.
 */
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

import butterknife.internal.Utils;

public class InAppNotificationsActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView call throws an exception naming the field when the id is absent from the
   * layout, and castView throws when the view has another type, so the layout must hold every id
   * listed here. The quoted description in each call is the text used in that failure message.
   */
  public InAppNotificationsActivity_ViewBinding(InAppNotificationsActivity target, View source) {
    target.ivBackarrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow'"), R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
    target.iv_notif_filter = Utils.castView(Utils.findRequiredView(source, R.id.iv_notif_filter, "field 'iv_notif_filter'"), R.id.iv_notif_filter, "field 'iv_notif_filter'", ImageView.class);
    target.rv_in_app_data = Utils.castView(Utils.findRequiredView(source, R.id.rv_in_app_data, "field 'rv_in_app_data'"), R.id.rv_in_app_data, "field 'rv_in_app_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_in_app, "field 'progressBar'"), R.id.progressbar_in_app, "field 'progressBar'", ProgressBar.class);
    target.tv_filter_applied = Utils.castView(Utils.findRequiredView(source, R.id.tv_filter_applied, "field 'tv_filter_applied'"), R.id.tv_filter_applied, "field 'tv_filter_applied'", TextView.class);
    // These two retry buttons are held only in local variables, but the lookup still requires both
    // ids to be present in the layout.
    android.view.View smtWrongRetryView = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'");
    AppCompatButton smtWrongRetry = Utils.castView(smtWrongRetryView, R.id.smt_wrong_retry, "field 'smtWrongRetry'", androidx.appcompat.widget.AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    android.view.View btnRetryView = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    AppCompatButton btnRetry = Utils.castView(btnRetryView, R.id.btn_retry, "field 'btnRetry'", androidx.appcompat.widget.AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    target.noDataScreenInApp = Utils.castView(Utils.findRequiredView(source, R.id.no_data_screen_in_app, "field 'noDataScreenInApp'"), R.id.no_data_screen_in_app, "field 'noDataScreenInApp'", LinearLayout.class);
    target.llShowing = Utils.castView(Utils.findRequiredView(source, R.id.ll_showing, "field 'llShowing'"), R.id.ll_showing, "field 'llShowing'", LinearLayout.class);
  }

  public void unbind() {
  }
}
