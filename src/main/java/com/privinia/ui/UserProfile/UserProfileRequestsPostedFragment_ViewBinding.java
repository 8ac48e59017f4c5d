/*
 * Connects the fragment's layout views to its public fields. The constructor finds each required
 * view by id, casts it to the field's type and assigns it; unbind sets those fields back to null.
 * Binding runs from onCreateView, so every id it looks up must exist in the fragment's layout, or
 * lookup raises an error that names the field.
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
import butterknife.internal.Utils;

import com.wowfie.R;

public class UserProfileRequestsPostedFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Clearing it there makes a second unbind call return at once.
     */
    private UserProfileRequestsPostedFragment target;
    /**
     * Each lookup passes a description of the field, so a missing id or wrong view type reports
     * which field failed.
     */
    public UserProfileRequestsPostedFragment_ViewBinding(UserProfileRequestsPostedFragment target, View view) {
        this.target = target;
        target.recyclerview_up_r_posted_data = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview_up_r_posted_data, "field 'recyclerview_up_r_posted_data'"), R.id.recyclerview_up_r_posted_data, "field 'recyclerview_up_r_posted_data'", RecyclerView.class);
        target.progressBar= Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        target.ll_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.ll_sub_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_sub_no_data, "field 'll_sub_no_data'"), R.id.ll_sub_no_data, "field 'll_sub_no_data'", LinearLayout.class);
        target.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
        // This view is looked up and type-checked but stored only in a local, so the layout must
        // still contain it even though no fragment field keeps it.
        TextView view2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
        target.smtWrongRetry = Utils.castView(Utils.findRequiredView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        target.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
        target.btnRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        target.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh_up_req_posted, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_req_posted, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_add_request = Utils.castView(Utils.findRequiredView(view, R.id.tv_add_request, "field 'tv_add_request'"), R.id.tv_add_request, "field 'tv_add_request'", TextView.class);
    }

    /**
     * Clears each view field bound in the constructor, so the fragment no longer holds views from
     * a destroyed layout; fields that are not bound, such as adapter, keep their values.
     */
    @Override
    public void unbind() {
        UserProfileRequestsPostedFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.recyclerview_up_r_posted_data = null;
        target.progressBar = null;
        target.ll_no_data = null;
        target.ll_sub_no_data = null;
        target.tv_no_data_bold_text = null;
        target.smtWrongRetry = null;
        target.linTimeout = null;
        target.btnRetry = null;
        target.noInternet = null;
        target.swipeRefreshLayout = null;
        target.tv_add_request = null;
    }
}
