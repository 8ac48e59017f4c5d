/*
 * Copies the activity layout's views into the activity's fields and gives the settings icon and
 * both retry buttons ActivityClickListener instances. Any missing id or wrong view type fails at
 * once. ButterKnife.bind in onCreate runs it before init reads these fields.
 */
package com.privinia.ui.hometab_following_sellall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

/**
 * Binds the activity's views. iv_people_settings and the two retry buttons get click listeners;
 * the settings one is kept in settingsView so unbind can remove it.
 */
public class HomeFollowingPeoplesSeeAllBannerActivity_ViewBinding implements Unbinder {
    public View settingsView;

    /**
     * For an activity bind, source is the window's decor view, so every id here must exist in the
     * content layout set just before binding.
     */
    public HomeFollowingPeoplesSeeAllBannerActivity_ViewBinding(HomeFollowingPeoplesSeeAllBannerActivity target, View source) {
        View view;
        target.home_following_peoples_recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.home_following_peoples_recyclerview, "field 'home_following_peoples_recyclerview'"), R.id.home_following_peoples_recyclerview, "field 'home_following_peoples_recyclerview'", RecyclerView.class);
        target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_people_settings, "field 'iv_people_settings' and method 'onViewClicked'");
        target.iv_people_settings = Utils.castView(view, R.id.iv_people_settings, "field 'iv_people_settings'", ImageView.class);
        settingsView = view;
        // Each view gets its own listener, but all three call the same onViewClicked, which tells
        // them apart by view id.
        view.setOnClickListener(new ActivityClickListener(target));
        // findRequiredView and castView throw IllegalStateException unless smt_wrong_retry and
        // btn_retry exist as AppCompatButtons.
        AppCompatButton smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
        smtWrongRetry.setOnClickListener(new ActivityClickListener(target));
        target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
        AppCompatButton btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
        btnRetry.setOnClickListener(new ActivityClickListener(target));
        target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Must be bound before init, which attaches the editor listener to this field; each
        // request also reads its text.
        target.edt_search = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'", EditText.class);
    }

    @Override
    public void unbind() {
        // The retry buttons were held only in local variables, so their listeners are not removed
        // here and stay on the views.
        settingsView.setOnClickListener(null);
        settingsView = null;
    }
}
