/*
 * Top earner screen with four tabs for today, week, month and all time. init hides each tab's
 * divider, selects the first tab and shows its list directly. showFragmentForTab turns a tab
 * position into a filter case and puts a new TopEarnerListFragment into the single container.
 * Later tab changes go to TopEarnerTabListener, which receives this activity.
 */
package com.privinia.ui.user_points_timeline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import timeline.listeners.TopEarnerTabListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import java.util.ArrayList;

import ui.base.BaseActivity;

public class TopEarnerActivity extends BaseActivity {

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.top_gradient_tab)
    public MyGradientTab top_gradient_tab;
    @BindView(R.id.fl_top_earner_container)
    public FrameLayout fl_top_earner_container;

    public ArrayList tabTitles;
    /**
     * Tab shown on start; through showFragmentForTab it maps to filter case 1.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public TopEarnerListFragment currentFragment;

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_earner);
        ButterKnife.bind(this);

        init();
    }

    public final void init() {

        tvPageTitle.setText(getResources().getString(R.string.top_points_earner));

        tabTitles=new ArrayList();
        tabTitles.add(getResources().getString(R.string.top_earner_today));
        tabTitles.add(getResources().getString(R.string.top_earner_week));
        tabTitles.add(getResources().getString(R.string.top_earner_month));
        tabTitles.add(getResources().getString(R.string.top_earner_all));
        top_gradient_tab.setTitle(tabTitles);

        // Relies on setTitle having made one tab per title, each with a custom view that holds
        // tab_divider.
        for (int i = 0 ;i<tabTitles.size();i++){
            View viewTab = top_gradient_tab.getTabAt(i).getCustomView();
            viewTab.findViewById(R.id.tab_divider).setVisibility (View.GONE);
        }
        // The tab is selected before the listener is added, so the listener does not see this
        // selection and the first list comes from the direct call below.
        top_gradient_tab.getTabAt(DEFAULT_TAB_INDEX).select();
        showFragmentForTab(DEFAULT_TAB_INDEX);
        top_gradient_tab.addOnTabSelectedListener(new TopEarnerTabListener( this));
    }

    /**
     * Reached through the back arrow click listener set up in the binding class.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    /**
     * Positions 0, 1 and 2 map to filter cases 1, 2 and 3, while position 3, the all-time tab,
     * maps to 0; any other position falls back to 1, the same as today.
     */
    public final void showFragmentForTab(int position) {
        // Maps the tab position to the filter case sent to the server
        int filterCase;
        switch (position){
            case 0:
                filterCase=1;
                break;
            case 1:
                filterCase=2;
                break;
            case 2:
                filterCase=3;
                break;
            case 3:
                filterCase=0;
                break;
            default:
                filterCase=1;
                break;
        }

        currentFragment=new TopEarnerListFragment(filterCase);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in
                , android.R.animator.fade_out , 0 , 0);
        // replace removes whatever fragment was in the container, and nothing goes on the back
        // stack, so only the enter fade-in and exit fade-out are ever used.
        fragmentTransaction.replace(R.id.fl_top_earner_container,
                currentFragment , null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
        // The fragment manager keeps the committed fragment, so the activity holds no reference to
        // it after this.
        currentFragment = null;
    }

}
