/*
 * Fills the fragment's view fields from the inflated layout by resource id, and unbind sets them
 * back to null. ButterKnife's Utils.findRequiredView throws when an id is missing from the layout,
 * and Utils.castView throws when the view found is not of the expected class, so a mismatched
 * layout fails while the fragment's view is being bound.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class UseThisDesignFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind knows which fragment's fields to clear.
     */
    private UseThisDesignFragment target;

    public UseThisDesignFragment_ViewBinding(UseThisDesignFragment fragment, View view) {
        this.target = fragment;
        // Each lookup passes the field name, so a failure message names the field that could not
        // be bound.
        fragment.rv_activities_data = Utils.castView(Utils.findRequiredView(view, R.id.rv_activities_data, "field 'rv_activities_data'"),
                R.id.rv_activities_data, "field 'rv_activities_data'", RecyclerView.class);

        fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.pb_activities, "field 'progressBar'"),
                R.id.pb_activities, "field 'progressBar'", ProgressBar.class);

        fragment.no_activities_screen = Utils.castView(Utils.findRequiredView(view, R.id.iv_no_activities_screen, "field 'no_activities_screen'"),
                R.id.iv_no_activities_screen, "field 'no_activities_screen'", ImageView.class);

        fragment.tv_be_the_first_stmt = Utils.castView(Utils.findRequiredView(view, R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'"),
                R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'", TextView.class);

        fragment.tv_earn_points_stmt = Utils.castView(Utils.findRequiredView(view, R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'"),
                R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'", TextView.class);

        AppCompatButton viewsmtWrongRetry = Utils.castView(Utils.findRequiredView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'"),
                R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        fragment.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field 'linTimeout'"),
                R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);

        AppCompatButton viewbtnRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_retry, "field 'btnRetry'"),
                R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        fragment.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field 'noInternet'"),
                R.id.no_internet, "field 'noInternet'", LinearLayout.class);

        // swipeRefresh is bound last, and the fragment's setupViews registers itself as its
        // refresh listener.
        fragment.swipeRefresh = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh, "field 'swipeRefresh'"),
                R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Clears the view fields so the destroyed view hierarchy can be released.
        target.rv_activities_data = null;
        // After unbind these fields are null, so nothing may dereference them until the fragment
        // binds a new view.
        target.progressBar = null;
        target.no_activities_screen = null;
        target.tv_be_the_first_stmt = null;
        target.tv_earn_points_stmt = null;
        target.linTimeout = null;
        target.noInternet = null;
        target.swipeRefresh = null;
    }
}
