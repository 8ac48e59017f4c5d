/*
 * Connects the activity's @BindView fields and click handlers to the inflated layout. The
 * constructor looks up each id in source, checks the view against the expected widget class and
 * writes it into the matching field of target. The three clickable views also get debounced
 * listeners that call target.onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners.
 */
package com.privinia.ui.hometab_following_sellall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class HomeFollowingTagsSeeAllBannerActivity_ViewBinding implements Unbinder {
  public View settingsIconView;
  public View wrongRetryView;
  public View retryButtonView;

  public HomeFollowingTagsSeeAllBannerActivity_ViewBinding(
      HomeFollowingTagsSeeAllBannerActivity target, View source) {
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView fails the same way when the view has the wrong class.
    target.home_following_tags_recyclerview =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.home_following_tags_recyclerview, "field 'home_following_tags_recyclerview'"),
            R.id.home_following_tags_recyclerview,
            "field 'home_following_tags_recyclerview'",
            RecyclerView.class);
    target.progress_circular =
        Utils.castView(
            Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"),
            R.id.progress_circular,
            "field 'progress_circular'",
            ProgressBar.class);
    // The settings icon is looked up once and used both for the field and for its click listener.
    settingsIconView = Utils.findRequiredView(source, R.id.iv_tag_settings, "field 'iv_tag_settings' and method 'onViewClicked'");
    target.iv_tag_settings =
        Utils.castView(
            settingsIconView,
            R.id.iv_tag_settings,
            "field 'iv_tag_settings'",
            ImageView.class);
    settingsIconView.setOnClickListener(
        new SettingsClickListener(target));
    View view;
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry' and method 'onViewClicked'");
    // The retry button is cast only to check its type, and the cast result is not stored; only the
    // plain view is kept, for unbind.
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    wrongRetryView = view;
    view.setOnClickListener(
        new WrongRetryClickListener(target));
    target.linTimeout =
        Utils.castView(
            Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"),
            R.id.lin_timeout,
            "field 'linTimeout'",
            LinearLayout.class);
    // Same pattern as the other retry button: type check, keep the view, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    retryButtonView = view;
    view.setOnClickListener(
        new RetryClickListener(target));
    target.noInternet =
        Utils.castView(
            Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"),
            R.id.no_internet,
            "field 'noInternet'",
            LinearLayout.class);
    target.swipeRefreshLayout =
        Utils.castView(
            Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"),
            R.id.swipe_refresh,
            "field 'swipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.edt_search =
        Utils.castView(
            Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search'"),
            R.id.edt_search,
            "field 'edt_search'",
            EditText.class);
  }

  @Override
  public void unbind() {
    // Detach the click listeners registered in the constructor
    settingsIconView.setOnClickListener(null);
    // Only the three click views are released here; the activity fields assigned in the
    // constructor keep their references.
    settingsIconView = null;
    wrongRetryView.setOnClickListener(null);
    wrongRetryView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
