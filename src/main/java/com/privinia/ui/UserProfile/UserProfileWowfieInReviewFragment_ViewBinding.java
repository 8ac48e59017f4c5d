/*
 * Connects the in-review profile fragment to the views of its inflated layout, and later releases
 * them. The constructor looks up each view by resource id under the given root, checks its type
 * and stores it in a field of the fragment. unbind later sets those same fields to null. So the
 * constructor must run before the fragment reads any of these fields, and after unbind they must
 * not be used until a new binding is made.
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

public class UserProfileWowfieInReviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; kept so that unbind can later reach and null the same
     * fields.
     */
    private UserProfileWowfieInReviewFragment target;

    /**
     * Each lookup is strict: Butterknife's findRequiredView throws if the id is absent under the
     * root, and castView throws if the view is not of the requested class. The quoted field name
     * goes into the message, so a failure points at the field. Binding stops at the first such
     * failure.
     */
    public UserProfileWowfieInReviewFragment_ViewBinding(UserProfileWowfieInReviewFragment userProfileWowfieInReviewFragment, View view) {
        this.target = userProfileWowfieInReviewFragment;
        // The progress bar, both retry buttons and the timeout, no-internet and empty-state views
        // below follow the same pattern, so the layout must contain every one of these ids.
        userProfileWowfieInReviewFragment.recyclerview_wowfie_inreviewdata = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview_up_w_inreview_data, "field 'recyclerview_wowfie_inreviewdata'"), R.id.recyclerview_up_w_inreview_data, "field 'recyclerview_wowfie_inreviewdata'", RecyclerView.class);
        userProfileWowfieInReviewFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        userProfileWowfieInReviewFragment.smtWrongRetry = Utils.castView(Utils.findRequiredView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        userProfileWowfieInReviewFragment.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
        userProfileWowfieInReviewFragment.btnRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        userProfileWowfieInReviewFragment.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        userProfileWowfieInReviewFragment.ll_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        userProfileWowfieInReviewFragment.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
        userProfileWowfieInReviewFragment.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
        userProfileWowfieInReviewFragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh_up_wowfie_inreview, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_wowfie_inreview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Resets every bound field, so the fragment no longer points at its views after unbind.
     */
    @Override
    public void unbind() {
        // The reference is copied to a local and then left in place, with no null check, so a
        // repeated unbind simply assigns null to the same fields again.
        UserProfileWowfieInReviewFragment target = this.target;
        target.recyclerview_wowfie_inreviewdata = null;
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
