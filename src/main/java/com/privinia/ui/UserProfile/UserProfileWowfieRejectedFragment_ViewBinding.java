/*
 * Butter Knife view binding for the fragment. The constructor looks up each required view by id
 * inside source, casts it to the field's declared type and assigns it to the fragment. unbind
 * clears the same fields so the fragment stops holding the views. The constructor must run after
 * the fragment's layout has been inflated into source. A missing id or a wrong view type makes
 * Butter Knife throw IllegalStateException, and the quoted field description appears in its
 * message.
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

/**
 * Binding class for UserProfileWowfieRejectedFragment
 */

public class UserProfileWowfieRejectedFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment. The first unbind sets it to null, which lets any later call return
     * early.
     */
    private UserProfileWowfieRejectedFragment target;

    /**
     * Bindings run in order and stop at the first failing lookup, which leaves every later field
     * unset.
     */
    public UserProfileWowfieRejectedFragment_ViewBinding(UserProfileWowfieRejectedFragment fragment, View source) {
        this.target = fragment;

        // Each binding passes the id and description twice: once to findRequiredView, which fails
        // when the id is absent, and once to castView, which fails when the view is not of the
        // expected class.
        fragment.recyclerview_wowfie_rejecteddata = Utils.castView(Utils.findRequiredView(
                source, R.id.recyclerview_up_w_rejected_data
                , "field 'recyclerview_wowfie_rejecteddata'"),
                R.id.recyclerview_up_w_rejected_data,
                "field 'recyclerview_wowfie_rejecteddata'",
                RecyclerView.class);

        fragment.progressBar = Utils.castView(Utils.findRequiredView(
                source, R.id.progress_circular
                , "field 'progressBar'"),
                R.id.progress_circular,
                "field 'progressBar'",
                ProgressBar.class);

        fragment.smtWrongRetry = Utils.castView(Utils.findRequiredView(source
                , R.id.smt_wrong_retry
                , "field 'smtWrongRetry'"),
                R.id.smt_wrong_retry,
                "field 'smtWrongRetry'",
                AppCompatButton.class);

        fragment.linTimeout = Utils.castView(Utils.findRequiredView(source
                , R.id.lin_timeout
                , "field 'linTimeout'"),
                R.id.lin_timeout,
                "field 'linTimeout'",
                LinearLayout.class);

        fragment.btnRetry = Utils.castView(Utils.findRequiredView(source
                , R.id.btn_retry
                , "field 'btnRetry'"),
                R.id.btn_retry,
                "field 'btnRetry'",
                AppCompatButton.class);

        fragment.noInternet = Utils.castView(Utils.findRequiredView(source
                , R.id.no_internet
                , "field 'noInternet'"),
                R.id.no_internet,
                "field 'noInternet'",
                LinearLayout.class);

        fragment.ll_no_data = Utils.castView(Utils.findRequiredView(source
                , R.id.ll_no_data
                , "field 'll_no_data'"),
                R.id.ll_no_data,
                "field 'll_no_data'",
                LinearLayout.class);

        fragment.tv_no_data_bold_text = Utils.castView(Utils.findRequiredView(source
                , R.id.tv_no_data_bold_text
                , "field 'tv_no_data_bold_text'"),
                R.id.tv_no_data_bold_text,
                "field 'tv_no_data_bold_text'",
                TextView.class);

        fragment.tv_no_data_sub_text = Utils.castView(Utils.findRequiredView(source
                , R.id.tv_no_data_sub_text
                , "field 'tv_no_data_sub_text'"),
                R.id.tv_no_data_sub_text,
                "field 'tv_no_data_sub_text'",
                TextView.class);

        // Typed as SwipeRefreshLayout, so the view with this id must be that class or a subclass
        // of it.
        fragment.swipeRefreshLayout = Utils.castView(Utils
                .findRequiredView(source, R.id.swipe_refresh_up_wowfie_rejected
                        , "field 'swipeRefreshLayout'"),
                R.id.swipe_refresh_up_wowfie_rejected,
                "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);

        fragment.tv_removed_post_count = Utils
                .castView(Utils
                        .findRequiredView(source, R.id.tv_removed_post_count
                                , "field 'tv_removed_post_count'"),
                        R.id.tv_removed_post_count,
                        "field 'tv_removed_post_count'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing anything makes a
        // repeated unbind a no-op.
        UserProfileWowfieRejectedFragment fragment = this.target;
        if (fragment == null) return;
        this.target = null;

        // Every field bound in the constructor is cleared here. A field added there must also be
        // nulled here, or the fragment keeps holding that view.
        fragment.recyclerview_wowfie_rejecteddata = null;
        fragment.progressBar = null;
        fragment.smtWrongRetry = null;
        fragment.linTimeout = null;
        fragment.btnRetry = null;
        fragment.noInternet = null;
        fragment.ll_no_data = null;
        fragment.tv_no_data_bold_text = null;
        fragment.tv_no_data_sub_text = null;
        fragment.swipeRefreshLayout = null;
        fragment.tv_removed_post_count = null;
    }
}
