/*
 * Binds the fragment's view fields to views in the inflated layout by resource id and sets them
 * back to null on unbind. Each lookup is required, so a missing id or a view of the wrong type
 * makes ButterKnife throw, and the field-name string appears in that message.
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

public class UserProfileRequestsInReviewFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the fragment; it is cleared there so this binding no longer
     * refers to the fragment.
     */
    private UserProfileRequestsInReviewFragment target;

    /**
     * Called with the inflated root view; after it returns, every bound field of the fragment is
     * set.
     */
    public UserProfileRequestsInReviewFragment_ViewBinding(UserProfileRequestsInReviewFragment fragment, View view) {
        this.target = fragment;


        // Utils.findRequiredView finds the view by id, and Utils.castView checks it against
        // RecyclerView; each later line repeats this for one field.
        fragment.recyclerview_up_r_inreview_data = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview_up_r_inreview_data, "field \'recyclerview_up_r_inreview_data\'"), R.id.recyclerview_up_r_inreview_data, "field \'recyclerview_up_r_inreview_data\'", RecyclerView.class);
        fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field \'progressBar\'"), R.id.progress_circular, "field \'progressBar\'", ProgressBar.class);

        fragment.ll_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field \'ll_no_data\'"), R.id.ll_no_data, "field \'ll_no_data\'", LinearLayout.class);

        fragment.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_bold_text, "field \'tv_no_data_bold_text\'"), R.id.tv_no_data_bold_text, "field \'tv_no_data_bold_text\'", TextView.class);

        fragment.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_sub_text, "field \'tv_no_data_sub_text\'"), R.id.tv_no_data_sub_text, "field \'tv_no_data_sub_text\'", TextView.class);

        fragment.smtWrongRetry = Utils.castView(Utils.findRequiredView(view, R.id.smt_wrong_retry, "field \'smtWrongRetry\'"), R.id.smt_wrong_retry, "field \'smtWrongRetry\'", AppCompatButton.class);
        fragment.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field \'linTimeout\'"), R.id.lin_timeout, "field \'linTimeout\'", LinearLayout.class);
        fragment.btnRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_retry, "field \'btnRetry\'"), R.id.btn_retry, "field \'btnRetry\'", AppCompatButton.class);
        fragment.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field \'noInternet\'"), R.id.no_internet, "field \'noInternet\'", LinearLayout.class);
        fragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh_up_req_inreview, "field \'swipeRefreshLayout\'"), R.id.swipe_refresh_up_req_inreview, "field \'swipeRefreshLayout\'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment is read into a local before target is cleared, so the fields can still be
        // reset below.
        UserProfileRequestsInReviewFragment fragment = this.target;
        this.target = null;

        // Setting each bound view to null lets the fragment let go of its old views after they are
        // destroyed.
        fragment.recyclerview_up_r_inreview_data = null;
        fragment.progressBar = null;
        fragment.ll_no_data = null;
        fragment.tv_no_data_bold_text = null;
        fragment.tv_no_data_sub_text = null;
        fragment.smtWrongRetry = null;
        fragment.linTimeout = null;
        fragment.btnRetry = null;
        fragment.noInternet = null;
        fragment.swipeRefreshLayout = null;
    }
}
