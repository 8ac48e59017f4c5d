/*
 * Shows a four-tab screen of earning filters, where selecting a tab swaps a
 * TodaysEarningFilterFragment into one container. onCreate sets the title and tab labels, hides
 * each tab's divider, and selects tab 0 and shows its fragment before registering the tab
 * listener. The back arrow is wired in the binding class to onClick, which finishes the activity.
 */
package com.privinia.ui.user_points_timeline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import java.util.ArrayList;

import timeline.listeners.TodaysEarningTabListener;

public class TodaysEarningActivity extends BaseActivity {
    /**
     * Tab selected at startup and passed to showFilterFragment for the first fragment.
     */
    public static final int INITIAL_TAB = 0;
    @BindView(R.id.fl_todays_earning_container)
    public FrameLayout fl_todays_earning_container;
    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.todays_gradient_tab)
    public MyGradientTab todays_gradient_tab;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    public ArrayList<String> tabTitles;
    public TodaysEarningFilterFragment filterFragment;

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Reached through the BackArrowClickListener that the view binding sets on the back arrow; the
     * annotation itself lists no ids.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_earning);
        ButterKnife.bind(this);
        this.tvPageTitle.setText(getResources().getString(R.string.statistics));
        ArrayList<String> arrayList = new ArrayList<>();
        this.tabTitles = arrayList;
        arrayList.add(getResources().getString(R.string.top_earner_today));
        this.tabTitles.add(getResources().getString(R.string.top_earner_week));
        this.tabTitles.add(getResources().getString(R.string.top_earner_month));
        this.tabTitles.add(getResources().getString(R.string.top_earner_all));
        this.todays_gradient_tab.setTitle(this.tabTitles);
        // getCustomView() must return a view with tab_divider for every tab, so setTitle has to
        // run first.
        for (int i = 0; i < this.tabTitles.size(); i++) {
            this.todays_gradient_tab.getTabAt(i).getCustomView().findViewById(R.id.tab_divider).setVisibility(View.GONE);
        }
        this.todays_gradient_tab.getTabAt(INITIAL_TAB).select();
        showFilterFragment(INITIAL_TAB);
        // The listener is registered after the initial select, so that select does not reach it
        // and the first fragment is added only once.
        this.todays_gradient_tab.addOnTabSelectedListener(new TodaysEarningTabListener(this));
    }

    // Maps the tab position to the filter the fragment is created with
    public final void showFilterFragment(int position) {
        // Tab position maps to a filter: 0 gives 1, 1 gives 2, 2 gives 3 and 3 gives 0, and any
        // other position falls back to 1; tab 2, for example, creates the fragment with 3.
        this.filterFragment = new TodaysEarningFilterFragment(position != 0 ? position != 1 ? position != 2 ? position != 3 ? 1 : 0 : 3 : 2 : 1);
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        fTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, 0, 0);
        fTransaction.replace(R.id.fl_todays_earning_container, this.filterFragment, null);
        // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN; the replace above swaps out any
        // fragment already in the container.
        fTransaction.setTransition(4097);
        fTransaction.commit();
        // The field is cleared after commit, so the activity keeps no reference to the fragment it
        // shows.
        this.filterFragment = null;
    }
}
