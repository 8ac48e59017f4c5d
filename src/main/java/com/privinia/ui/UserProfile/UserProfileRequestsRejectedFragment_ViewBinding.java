/*
 * Binds the rejected-requests fragment's view fields to the views of its inflated layout by id,
 * and later clears them. The constructor stores the fragment and then looks up each view, and a
 * missing view or one of another class makes the binding fail. The two retry buttons are looked up
 * and cast only to check that they exist with the right class, and no field receives them. unbind
 * drops the stored fragment before clearing its fields.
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

public class UserProfileRequestsRejectedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind so a second call does nothing.
   */
  private UserProfileRequestsRejectedFragment target;

  /**
   * Must run on the UI thread with the inflated root as source; the string passed with each lookup
   * names the field in the failure message.
   */
  @UiThread
  public UserProfileRequestsRejectedFragment_ViewBinding(UserProfileRequestsRejectedFragment target,
      View source) {
    this.target = target;

    target.recyclerview_up_r_rejected_data = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_up_r_rejected_data, "field 'recyclerview_up_r_rejected_data'"), R.id.recyclerview_up_r_rejected_data, "field 'recyclerview_up_r_rejected_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    target.ll_no_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
    target.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'");
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_up_req_rejected, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_req_rejected, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the fragment's view fields so they no longer hold their views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears the reference first, returning early when it is already null.
    UserProfileRequestsRejectedFragment target = this.target;
    if (target == null) return;
    this.target = null;

    // Any later code in the fragment that touches these fields meets null until a new binding
    // runs.
    target.recyclerview_up_r_rejected_data = null;
    target.progressBar = null;
    target.ll_no_data = null;
    target.tv_no_data_bold_text = null;
    target.tv_no_data_sub_text = null;
    target.linTimeout = null;
    target.noInternet = null;
    target.swipeRefreshLayout = null;
  }
}
