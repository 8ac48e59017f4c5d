/*
 * Butter Knife view binding for ViewModeActivity. The constructor finds each required view by id
 * inside source, casts it to the type of the matching activity field and assigns it. It also wires
 * the back image to a debounced listener that calls the activity's onClick. It must run after the
 * activity's content view holds these ids. A missing id or a wrong type throws
 * IllegalStateException naming the quoted field.
 */
package com.privinia.ui.ViewMode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

/**
 * View binding class for ViewModeActivity
 */
public class ViewModeActivity_ViewBinding implements Unbinder {

    /**
     * Keeps the back view that received the click listener.
     */
    public View imgBackView;

    public ViewModeActivity_ViewBinding(ViewModeActivity target, View source) {


        // Reused for the one view that needs both a field and a listener.
        View view;

        // The description names both the field and the click method, so an error for a missing
        // view reports both uses.
        view = Utils.findRequiredView(source, R.id.imgBack
                , "field 'imgBack' and method 'onClick'");

        target.imgBack = Utils.castView(view, R.id.imgBack
                , "field 'imgBack'", ImageView.class);

        imgBackView = view;

        // Each tap goes through ViewModeClickListener, which drops rapid repeat taps before
        // calling the activity.
        view.setOnClickListener(new ViewModeClickListener
                (target));

        // Cast to the app's MyGradientTab class, so a plain tab layout under this id would fail
        // the cast.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source
                , R.id.tabLayout, "field 'tabLayout'"),
                R.id.tabLayout,
                "field 'tabLayout'",
                MyGradientTab.class);

        ConstraintLayout frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout
                , "field 'frameLayout'"),
                R.id.frameLayout,
                "field 'frameLayout'"
                , ConstraintLayout.class);

        target.rvUserRawImages = Utils.castView(Utils.findRequiredView(source
                , R.id.rv_user_raw_images, "field 'rvUserRawImages'")
                , R.id.rv_user_raw_images,
                "field 'rvUserRawImages'",
                RecyclerView.class);

        target.rvMainViewmode = Utils.castView(Utils.findRequiredView(source
                , R.id.rv_main_viewmode, "field 'rvMainViewmode'")
                , R.id.rv_main_viewmode,
                "field 'rvMainViewmode'",
                RecyclerView.class);

        target.adContainer = Utils.castView(Utils.findRequiredView(source
                , R.id.adViewContainer, "field 'adContainer'")
                , R.id.adViewContainer,
                "field 'adContainer'",
                RelativeLayout.class);

        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source,
                R.id.swipe_refresh, "field 'swipeRefreshLayout'"),
                R.id.swipe_refresh,
                "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);

        // The two progress bars come from different ids, progress_circular and prog_toolbar, and
        // are kept in separate fields.
        target.progress_circular = Utils.castView(Utils.findRequiredView(source,
                R.id.progress_circular, "field 'progress_circular'"),
                R.id.progress_circular,
                "field 'progress_circular'",
                ProgressBar.class);

        target.prog_toolbar = Utils.castView(Utils.findRequiredView(source
                , R.id.prog_toolbar, "field 'prog_toolbar'")
                , R.id.prog_toolbar,
                "field 'prog_toolbar'",
                ProgressBar.class);

        // Lookups are scoped to source, so ids shared with the fragment binding, such as
        // btn_retry, do not clash.
        target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source,
                R.id.smt_wrong_retry, "field 'smtWrongRetry'"),
                R.id.smt_wrong_retry,
                "field 'smtWrongRetry'",
                AppCompatButton.class);

        target.linTimeout = Utils.castView(Utils.findRequiredView(source,
                R.id.lin_timeout, "field 'linTimeout'"),
                R.id.lin_timeout,
                "field 'linTimeout'",
                LinearLayout.class);

        target.btnRetry = Utils.castView(Utils.findRequiredView(source,
                R.id.btn_retry, "field 'btnRetry'"),
                R.id.btn_retry,
                "field 'btnRetry'",
                AppCompatButton.class);

        target.noInternet = Utils.castView(Utils.findRequiredView(source,
                R.id.no_internet, "field 'noInternet'"),
                R.id.no_internet,
                "field 'noInternet'",
                LinearLayout.class);

    }

    @Override
    public void unbind() {
    }
}
