/*
 * Connects the posted-items profile fragment to the views of its layout, and later releases them.
 * The constructor resolves each view by id under the given root, type-checks it and writes it into
 * a fragment field. unbind nulls those fields and drops the stored fragment reference. The fields
 * are only meant to be read between these two calls.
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

public class UserProfileWowfiePostedFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; that cleared value is how a later
     * unbind knows there is nothing left to release.
     */
    private UserProfileWowfiePostedFragment target;

    /**
     * Every required lookup throws if its id is missing from the layout or the view has another
     * type, naming the field in the message. Construction stops at the first missing or mistyped
     * view.
     */
    public UserProfileWowfiePostedFragment_ViewBinding(UserProfileWowfiePostedFragment userProfileWowfiePostedFragment, View view) {
        this.target = userProfileWowfiePostedFragment;
        userProfileWowfiePostedFragment.recyclerview_wowfie_posteddata = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview_up_w_posted_data, "field 'recyclerview_wowfie_posteddata'"), R.id.recyclerview_up_w_posted_data, "field 'recyclerview_wowfie_posteddata'", RecyclerView.class);
        userProfileWowfiePostedFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        userProfileWowfiePostedFragment.smtWrongRetry = Utils.castView(Utils.findRequiredView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        userProfileWowfiePostedFragment.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
        userProfileWowfiePostedFragment.btnRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        userProfileWowfiePostedFragment.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        userProfileWowfiePostedFragment.ll_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        // Compared with the in-review binding, this screen also binds ll_sub_no_data and, further
        // down, tv_create_wowfie.
        userProfileWowfiePostedFragment.ll_sub_no_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_sub_no_data, "field 'll_sub_no_data'"), R.id.ll_sub_no_data, "field 'll_sub_no_data'", LinearLayout.class);
        userProfileWowfiePostedFragment.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'"), R.id.tv_no_data_bold_text, "field 'tv_no_data_bold_text'", TextView.class);
        // The sub-text view is still looked up and type-checked, so the layout must contain it.
        // The result is held only in this local, and no fragment field receives it.
        TextView textView = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'"), R.id.tv_no_data_sub_text, "field 'tv_no_data_sub_text'", TextView.class);
        // This call assigns nothing; it only requires a non-null fragment and throws
        // NullPointerException otherwise.
        userProfileWowfiePostedFragment.getClass();
        userProfileWowfiePostedFragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh_up_wowfie_posted, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_up_wowfie_posted, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        userProfileWowfiePostedFragment.tv_create_wowfie = Utils.castView(Utils.findRequiredView(view, R.id.tv_create_wowfie, "field 'tv_create_wowfie'"), R.id.tv_create_wowfie, "field 'tv_create_wowfie'", TextView.class);
    }

    /**
     * Clears the bound fields so they no longer reference their views after unbind.
     */
    @Override
    public void unbind() {
        UserProfileWowfiePostedFragment target = this.target;
        // A second unbind, or one after the reference was cleared, returns here without touching
        // the fragment.
        if (target == null) {
            return;
        }
        // Cleared before the fields are nulled, so any repeated call takes the early return above.
        this.target = null;
        target.recyclerview_wowfie_posteddata = null;
        target.progressBar = null;
        target.smtWrongRetry = null;
        target.linTimeout = null;
        target.btnRetry = null;
        target.noInternet = null;
        target.ll_no_data = null;
        target.ll_sub_no_data = null;
        target.tv_no_data_bold_text = null;
        // tv_no_data_sub_text is not in this list because binding never assigned it to a field.
        target.swipeRefreshLayout = null;
        target.tv_create_wowfie = null;
    }
}
