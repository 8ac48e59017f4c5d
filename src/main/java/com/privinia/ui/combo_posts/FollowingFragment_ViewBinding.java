/*
 * Binds eight views of a FollowingFragment layout to the fragment's fields by id, looking each one
 * up as required and casting it to its declared type. The fragment is kept so unbind can null
 * those fields. After the first unbind the reference is null, so a second unbind throws
 * IllegalStateException.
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

public class FollowingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also serves as the already-cleared
     * flag.
     */
    private FollowingFragment target;

    /**
     * An id missing from source, or a view of another class, makes Utils throw, so the fragment's
     * layout must contain all eight ids.
     */
    public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
        this.target = target;
        target.recyclerViewComboPosts = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'"), R.id.recyclerView_combo_posts, "field 'recyclerViewComboPosts'", RecyclerView.class);
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
        target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", ConstraintLayout.class);
        target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        target.mainStaticBanner = Utils.castView(Utils.findRequiredView(source, R.id.main_static_banner, "field 'mainStaticBanner'"), R.id.main_static_banner, "field 'mainStaticBanner'", ConstraintLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FollowingFragment target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the bound views.
        target.recyclerViewComboPosts = null;
        target.progressCircular = null;
        target.smtWrongRetry = null;
        target.linTimeout = null;
        target.btnRetry = null;
        target.noInternet = null;
        target.mainStaticBanner = null;
        target.swipeRefreshLayout = null;
    }
}
