/*
 * Attaches the views of an inflated layout to fields of UserProfileLikesFragment and detaches them
 * again. The constructor records the fragment, then resolves ten resource ids in the source view
 * through ButterKnife's required-view helpers, checks each view's class and writes it to the
 * matching field. unbind reads the recorded fragment, forgets it and nulls those ten fields. The
 * constructor must come first, and unbind may be called at most once.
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

public class UserProfileLikesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what unbind uses to detect a
   * repeated call.
   */
  private UserProfileLikesFragment target;

  public UserProfileLikesFragment_ViewBinding(UserProfileLikesFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws with the quoted field name and stops the
    // constructor. Fields below the failing line keep whatever values they had before.
    target.recyclerview_likes_data = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_likes_data, "field 'recyclerview_likes_data'"), R.id.recyclerview_likes_data, "field 'recyclerview_likes_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.ll_no_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
    target.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
    // The refresh container is looked up by an id unique to the likes screen. The other nine ids
    // are shared with the activities and comments bindings.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_up_likes, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_likes, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Resets the bound fields so they no longer reference their views. A second call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released through it.
    UserProfileLikesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these ten assignments the fragment holds none of the views this binding set.
    target.recyclerview_likes_data = null;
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
