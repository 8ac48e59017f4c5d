/*
 * Activity with four tabs where selectTab swaps a new RecentFragment into sh_container. All setup
 * happens once in onCreate: set the layout, bind the views, set up the back arrow and apply the
 * tab titles. onCreate also gives tab changes to a SpreadTabSelectedListener built with this
 * activity and makes a SpreadHappinessApiCallback the see-all button's click listener. Both
 * connection callbacks from PostActionListener are empty.
 */
package com.privinia.ui.spread_happiness;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import addrequest.SpreadHappinessApiCallback;
import app.addrequest.SpreadTabSelectedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import java.util.ArrayList;

import ui.base.BaseActivity;

public class SpreadHappinessActivity extends BaseActivity implements listeners.PostActionListener {
    /**
     * Filled without clearing, so it depends on onCreate running once per instance to hold exactly
     * four titles.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    @BindView(R.id.sh_layout)
    public LinearLayout sh_layout;

    @BindView(R.id.btn_sh_see_all)
    public AppCompatButton btn_sh_see_all;

    @BindView(R.id.btn_add_photo)
    public GradientTextView btn_add_photo;

    @BindView(R.id.tv_sub_title)
    public TextView tv_sub_title;

    @BindView(R.id.sh_container)
    public FrameLayout fragment_container;

    @BindView(R.id.sh_tabs)
    public MyGradientTab tabLayout;

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_happiness);

        // Has to follow setContentView so the bound views exist. tabLayout and btn_sh_see_all are
        // used right after.
        ButterKnife.bind(this);
        setupBackArrow();

        tabTitles.add("Recent");
        tabTitles.add("Following");
        tabTitles.add("Occassion");
        tabTitles.add("New User");

        tabLayout.removeAllTabs();
        tabLayout.setTitle(tabTitles);
        tabLayout.addOnTabSelectedListener(new SpreadTabSelectedListener(this));

        btn_sh_see_all.setOnClickListener(new SpreadHappinessApiCallback(this));


    }


    /**
     * replace removes the previous tab fragment and adds no back stack entry. commit only
     * schedules the change.
     */
    public void showFragment(Fragment fragmentToShow) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.sh_container, fragmentToShow, null);
        // 4097 is the "open" fragment transition
        fragmentTransaction.setTransition(4097);
        fragmentTransaction.commit();
    }

    /**
     * All four positions build the same no-argument RecentFragment, so the index decides only
     * whether a swap happens, not what is shown. Positions outside 0 to 3 leave the current
     * fragment in place.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                showFragment(new RecentFragment());
                break;
            case 1:
                showFragment(new RecentFragment());
                break;
            case 2:
                showFragment(new RecentFragment());
                break;
            case 3:
                showFragment(new RecentFragment());
                break;
        }

    }
}
