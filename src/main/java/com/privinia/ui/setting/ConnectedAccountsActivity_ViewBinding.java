/*
 * Binding class that ButterKnife.bind(activity) finds by name and calls with the activity's root
 * view. Each required view is looked up by id and cast into its activity field, and the quoted
 * field name appears in the error if a view is missing or has the wrong type. The back arrow also
 * gets a click listener that forwards to the activity's onViewClicked.
 */
package com.privinia.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;

import com.wowfie.R;

public class ConnectedAccountsActivity_ViewBinding implements Unbinder {

  public ConnectedAccountsActivity_ViewBinding(ConnectedAccountsActivity activity,
      View source) {
    activity.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id
            .tv_page_title, "field 'tvPageTitle'"),
        R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    // rvConnectedAccount must be bound before onCreate calls loadConnectedAccounts, which sets its
    // layout manager.
    activity.rvConnectedAccount = Utils.castView(Utils.findRequiredView(source, R.id
            .rv_connected_account, "field 'rvConnectedAccount'"),
        R.id.rv_connected_account, "field 'rvConnectedAccount'", RecyclerView.class);
    activity.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id
            .progress_circular, "field 'progressCircular'"),
        R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_backarrow,
        "field 'ivBackarrow' and method 'onViewClicked'");
    activity.ivBackarrow = Utils.castView(view, R.id.iv_backarrow,
        "field 'ivBackarrow'", ImageView.class);
    // Keeps the back-arrow view that has the listener attached.
    backArrowView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so finish() is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onViewClicked(source);
      }
    });
    // auth_dialogLin is bound last, and onCreate reads it right after bind.
    activity.auth_dialogLin = Utils.castView(Utils.findRequiredView(source, R.id
            .auth_dialogLin, "field 'auth_dialogLin'"),
        R.id.auth_dialogLin, "field 'auth_dialogLin'", LinearLayout.class);
  }

  public View backArrowView;

    @Override
    public void unbind() {
    }
}
