/*
 * Binds seven views of a ForYouFragment layout to its fields, each looked up as required by id and
 * cast to its type. The fragment is kept so unbind can null them. Unlike
 * FollowingFragment_ViewBinding, it binds no banner view, and a repeated unbind returns quietly
 * instead of throwing.
 */
package com.privinia.ui.combo_posts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ForYouFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which makes later calls no-ops.
     */
    private ForYouFragment target;

    /**
     * Throws if any of the seven ids is absent from source or belongs to a view of another class.
     */
    public ForYouFragment_ViewBinding(ForYouFragment target, View source) {
        this.target = target;
        target.recyclerViewComboPosts = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'"), R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
        target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", ConstraintLayout.class);
        target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ForYouFragment target = this.target;
        // A repeated unbind finds target null and returns without touching the fields.
        if (target == null) {
            return;
        }
        this.target = null;
        // Nulling each field drops the fragment's references to the bound views.
        target.recyclerViewComboPosts = null;
        target.swipeRefreshLayout = null;
        target.progressCircular = null;
        target.smtWrongRetry = null;
        target.linTimeout = null;
        target.btnRetry = null;
        target.noInternet = null;
    }
}
