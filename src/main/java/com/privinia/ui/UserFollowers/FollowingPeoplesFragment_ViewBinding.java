/*
 * Binds a FollowingPeoplesFragment to the views of its inflated layout. The constructor finds each
 * required view by resource ID, checks its type and stores it in a fragment field. The filter
 * image and the two retry buttons also get debounced click listeners that all call the fragment's
 * single onViewClicked handler. Those three views are kept in this object's fields so that unbind
 * can later detach their listeners. The views stored in the fragment's fields stay set after
 * unbind.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FollowingPeoplesFragment_ViewBinding implements Unbinder {
    /**
     * These fields exist only so unbind can reach the three clickable views; unbind nulls each one
     * after clearing its listener.
     */
    public View viewImgFilter;
    public View viewSmtWrongRetry;
    public View viewBtnRetry;

    public FollowingPeoplesFragment_ViewBinding(final FollowingPeoplesFragment followingPeoplesFragment, View view) {
        // findRequiredView fails with an error naming the quoted field if the ID is absent from
        // the layout, so every ID here must exist in the fragment's layout.
        followingPeoplesFragment.recycler_view_followings_people = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_followings_people, "field 'recycler_view_followings_people'"), R.id.recycler_view_followings_people, "field 'recycler_view_followings_people'", RecyclerView.class);
        // The description names both the field and the method because this one view backs the
        // field and the click handler; a lookup failure reports both uses.
        View imgFilter = Utils.findRequiredView(view, R.id.img_filter, "field 'img_filter' and method 'onViewClicked'");
        followingPeoplesFragment.img_filter = Utils.castView(imgFilter, R.id.img_filter, "field 'img_filter'", ImageView.class);
        this.viewImgFilter = imgFilter;
        // ButterKnife's debouncing listener ignores clicks that follow too quickly after one it
        // has just handled, so fast repeated taps do not call the handler several times.
        imgFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The filter image and the two retry buttons all reach this same handler with the
                // clicked view, so onViewClicked has to tell them apart by that view.
                followingPeoplesFragment.onViewClicked(view2);
            }
        });
        followingPeoplesFragment.ll_filter = Utils.castView(Utils.findRequiredView(view, R.id.ll_filter, "field 'll_filter'"), R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
        followingPeoplesFragment.text_filter = Utils.castView(Utils.findRequiredView(view, R.id.text_filter, "field 'text_filter'"), R.id.text_filter, "field 'text_filter'", GradientTextView.class);
        View smtWrongRetry = Utils.findRequiredView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry' and method 'onViewClicked'");
        // Verifies the view type even though the button itself is not kept
        Utils.castView(smtWrongRetry, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        followingPeoplesFragment.getClass();
        this.viewSmtWrongRetry = smtWrongRetry;
        smtWrongRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                followingPeoplesFragment.onViewClicked(view2);
            }
        });
        followingPeoplesFragment.linTimeout = Utils.castView(Utils.findRequiredView(view, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
        View btnRetry = Utils.findRequiredView(view, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
        // Verifies the view type even though the button itself is not kept
        Utils.castView(btnRetry, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        followingPeoplesFragment.getClass();
        this.viewBtnRetry = btnRetry;
        // Same wiring as the other retry button; both buttons go to onViewClicked, and the handler
        // sees which one was tapped through the view it receives.
        btnRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                followingPeoplesFragment.onViewClicked(view2);
            }
        });
        followingPeoplesFragment.noInternet = Utils.castView(Utils.findRequiredView(view, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        // The layout ID differs from the field name, so a renamed layout entry must be updated
        // here and in the description string together.
        followingPeoplesFragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh_following_peoples, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_following_peoples, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        followingPeoplesFragment.progress_circular = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
        followingPeoplesFragment.txt_no_data = Utils.castView(Utils.findRequiredView(view, R.id.txt_no_data, "field 'txt_no_data'"), R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
        followingPeoplesFragment.edt_search = Utils.castView(Utils.findRequiredView(view, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'", EditText.class);
        followingPeoplesFragment.fl_clear_search = Utils.castView(Utils.findRequiredView(view, R.id.fl_clear_search, "field 'fl_clear_search'"), R.id.fl_clear_search, "field 'fl_clear_search'", FrameLayout.class);
        followingPeoplesFragment.ll_no_users_found = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_users_found, "field 'll_no_users_found'"), R.id.ll_no_users_found, "field 'll_no_users_found'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Each view is cleared only if still set, so a second unbind call does nothing; after the
        // first call the views no longer hold listeners that refer to the fragment.
        if (this.viewImgFilter != null) {
            this.viewImgFilter.setOnClickListener(null);
            this.viewImgFilter = null;
        }
        if (this.viewSmtWrongRetry != null) {
            this.viewSmtWrongRetry.setOnClickListener(null);
            this.viewSmtWrongRetry = null;
        }
        if (this.viewBtnRetry != null) {
            this.viewBtnRetry.setOnClickListener(null);
            this.viewBtnRetry = null;
        }
    }
}
