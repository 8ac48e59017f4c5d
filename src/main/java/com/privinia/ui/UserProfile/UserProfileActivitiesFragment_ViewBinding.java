/*
 * Wires the views of an inflated layout into fields of UserProfileActivitiesFragment and later
 * releases them. The constructor looks up each view by its resource id in the given source view,
 * checks its type and assigns it to the fragment. unbind then clears the same ten fields. The
 * constructor must run before the fragment touches any of these fields, and unbind may run only
 * once per binding object, because it consumes the stored target.
 */
package com.privinia.ui.UserProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserProfileActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set by the constructor and nulled by unbind, so a
   * null value marks a binding already released.
   */
  private UserProfileActivitiesFragment target;

  public UserProfileActivitiesFragment_ViewBinding(UserProfileActivitiesFragment target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helpers. If the id is absent from source or the
    // view is not of the named class, an exception is thrown carrying the quoted field
    // description, so one missing view aborts the whole binding and the fields after it stay
    // unset.
    target.recyclerview_activities_data = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_activities_data, "field 'recyclerview_activities_data'"), R.id.recyclerview_activities_data, "field 'recyclerview_activities_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.ll_no_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
    target.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
    // The refresh layout id is specific to this screen, while the other nine ids are the same
    // names used in the comments and likes bindings.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_up_activities, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_activities, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserProfileActivitiesFragment target = this.target;
    // A second unbind finds target null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object drops its fragment reference along with the view references
    // below.
    this.target = null;

    // Nulling every field leaves the fragment holding none of the views from the bound layout.
    target.recyclerview_activities_data = null;
    target.progressBar = null;
    target.smtWrongRetry = null;
    target.linTimeout = null;
    target.btnRetry = null;
    target.noInternet = null;
    target.ll_no_data = null;
    target.tv_no_data_bold_text = null;
    target.tv_no_data_sub_text = null;
    target.swipeRefreshLayout = null;
  }
}
