/*
 * Wires the fragment_followers views to FollowersFragment by hand. The constructor looks up each
 * required view by id, casts it to its declared type and assigns it to the fragment's public
 * field. ButterKnife's Utils fails with the quoted description if a view is missing or of the
 * wrong type. The filter icon and the two retry buttons also get debouncing click listeners that
 * forward to the fragment's single onViewClicked, which tells them apart by id. Their View
 * references are kept on this object.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class FollowersFragment_ViewBinding
  implements Unbinder
{
  /**
   * Clickable views kept after their listeners are attached; the two retry buttons are not stored
   * on the fragment, only here.
   */
  public View btnRetryView;
  public View filterView;
  public View smtRetryView;

  public FollowersFragment_ViewBinding(final FollowersFragment paramFollowersFragment, View paramView)
  {
    // Each lookup pairs findRequiredView with castView, so a missing id and a wrong type give
    // separate errors naming the field.
    paramFollowersFragment.recycler_view_followers = Utils.castView(Utils.findRequiredView(paramView, R.id.recycler_view_followers, "field 'recycler_view_followers'"), R.id.recycler_view_followers, "field 'recycler_view_followers'", RecyclerView.class);
    // The description names both the field and onViewClicked because this view feeds both.
    View localView = Utils.findRequiredView(paramView, R.id.img_filter, "field 'img_filter' and method 'onViewClicked'");
    paramFollowersFragment.img_filter = Utils.castView(localView, R.id.img_filter, "field 'img_filter'", ImageView.class);
    filterView = localView;
    localView.setOnClickListener(new ImageFilterClickListener(paramFollowersFragment));
    paramFollowersFragment.progress_circular = Utils.castView(Utils.findRequiredView(paramView, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
    paramFollowersFragment.text_filter = Utils.castView(Utils.findRequiredView(paramView, R.id.text_filter, "field 'text_filter'"), R.id.text_filter, "field 'text_filter'", GradientTextView.class);
    paramFollowersFragment.ll_filter = Utils.castView(Utils.findRequiredView(paramView, R.id.ll_filter, "field 'll_filter'"), R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    View smtRetry = Utils.findRequiredView(paramView, R.id.smt_wrong_retry, "field 'smtWrongRetry' and method 'onViewClicked'");
    // The cast result is discarded: the button is only type-checked and given a listener, since
    // the fragment has no field for it.
    Utils.castView(smtRetry, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    smtRetryView = smtRetry;
    smtRetry.setOnClickListener(new SmtWrongRetryClickListener(paramFollowersFragment));
    paramFollowersFragment.linTimeout = Utils.castView(Utils.findRequiredView(paramView, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    // Treated like the other retry button; onViewClicked handles both ids the same way.
    View btnRetry = Utils.findRequiredView(paramView, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    Utils.castView(btnRetry, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    btnRetryView = btnRetry;
    btnRetry.setOnClickListener(new BtnRetryClickListener(paramFollowersFragment));
    paramFollowersFragment.noInternet = Utils.castView(Utils.findRequiredView(paramView, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    paramFollowersFragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(paramView, R.id.swipe_refresh_followers, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_followers, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    paramFollowersFragment.txt_no_data = Utils.castView(Utils.findRequiredView(paramView, R.id.txt_no_data, "field 'txt_no_data'"), R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
    paramFollowersFragment.edt_search = Utils.castView(Utils.findRequiredView(paramView, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'", EditText.class);
    paramFollowersFragment.fl_clear_search = Utils.castView(Utils.findRequiredView(paramView, R.id.fl_clear_search, "field 'fl_clear_search'"), R.id.fl_clear_search, "field 'fl_clear_search'", FrameLayout.class);
    paramFollowersFragment.ll_no_users_found = Utils.castView(Utils.findRequiredView(paramView, R.id.ll_no_users_found, "field 'll_no_users_found'"), R.id.ll_no_users_found, "field 'll_no_users_found'", LinearLayout.class);
  }

    @Override
    public void unbind() {
    }
}
