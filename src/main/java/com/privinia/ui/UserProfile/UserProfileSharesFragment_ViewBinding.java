/*
 * Binds the shares fragment's view fields to its layout by id, including both retry buttons, whose
 * fields are assigned here. Each lookup fails when the view is missing or has another class. No
 * reference to the fragment is kept after construction.
 */
package com.privinia.ui.UserProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserProfileSharesFragment_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread with the inflated root as source. The list and swipe-refresh views
   * use their own ids here, while the progress, retry, timeout, no-internet and no-data ids are
   * the same as in the rejected-requests binding, so both layouts must define them.
   */
  @UiThread
  public UserProfileSharesFragment_ViewBinding(UserProfileSharesFragment target,
      View source) {
    target.recyclerview_shares_data = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_shares_data, "field 'recyclerview_shares_data'"), R.id.recyclerview_shares_data, "field 'recyclerview_shares_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.ll_no_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
    target.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_up_share, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_share, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nothing is released here, since no target is stored; the fragment's fields keep their views
   * after the call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
