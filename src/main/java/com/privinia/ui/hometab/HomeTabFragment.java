/*
 * Hosts the home screen's two feed tabs, For You and Following, and puts a fresh child fragment
 * into sh_request_container whenever a tab is selected. The starting tab comes from the
 * "tab_index" argument that newInstance stores and onCreate reads. The fragment is subscribed to
 * the default EventBus from attach to detach: it posts "drawer_action" when the drawer icon is
 * tapped, and it toggles its two header icons on "open_drawer" and "close_drawer". The host
 * activity sits in a static field shared by every instance, and the search click depends on it.
 */
package com.privinia.ui.hometab;

import app.analytics.ShareHelper;
import app.cutout.CutoutConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.combo_posts.FollowingFragment;
import com.privinia.ui.combo_posts.ForYouFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabFragment extends Fragment {
    @BindView(R.id.home_tab_layout)
    public MyGradientTab homeTabLayout;
    @BindView(R.id.img_drawer)
    public ImageView img_drawer;
    @BindView(R.id.iv_search)
    public ImageView iv_search;

    /**
     * Titles handed to MyGradientTab. The field outlives the view, so onCreateView clears it
     * before refilling it.
     */
    public ArrayList tabTitles = new ArrayList();
    /**
     * Position of the tab shown first: 0 (For You) unless the arguments say otherwise.
     */
    public int tabIndex = 0;
    public EventBus eventBus = EventBus.getDefault();

    /**
     * Static, so all instances share it. It is set in onAttach and released in onDetach only when
     * that host is finishing or being recreated.
     */
    public static HomeScreenActivity hostActivity;

    public HomeTabFragment() {
    }

    public static HomeTabFragment newInstance(int tabIndex) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        hostActivity = (HomeScreenActivity) context;

        // Registration is guarded here and again in onCreateView because EventBus throws if the
        // same subscriber is registered twice.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives 0, the For You tab.
            tabIndex = getArguments().getInt("tab_index");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        ButterKnife.bind(this, view);

        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without this clear, a view recreated while the fragment itself survives would get four
        // titles instead of two.
        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.tab_for_you));
        tabTitles.add(getResources().getString(R.string.tab_following));
        homeTabLayout.removeAllTabs();
        homeTabLayout.setTitle(tabTitles);
        // Each selection builds a new child fragment, so the previous tab's fragment and its state
        // are replaced.
        homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayout tabLayout = homeTabLayout;
        // If this tab is already selected, TabLayout reports a reselect rather than a select, so
        // showTab is called directly in that case.
        if (tabLayout.getSelectedTabPosition() == tabIndex) {
            showTab(tabIndex);
        } else {
            tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true);
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Only a host that is going away is let go: a HomeTabFragment that replaces this one on
        // the same host has already set it in its onAttach.
        if (hostActivity == getActivity() && (hostActivity.isFinishing() || hostActivity.isChangingConfigurations())) {
            hostActivity = null;
        }
    }

    @OnClick({R.id.img_drawer, R.id.iv_search})
    public void onViewClicked(View view) {
        // Both icons reach this method through their debouncing click listeners; any other view id
        // does nothing.
        int id = view.getId();
        if (id == R.id.img_drawer) {
            // Every String subscriber on the default bus receives this post, including this
            // fragment's onMessageEvent, which ignores it.
            EventBus.getDefault().post("drawer_action");
        } else if (id == R.id.iv_search) {
            // Resets the static cutout fields and clears the host's tv_search before
            // GlobalSearchTabActivity starts; hostActivity must already have been set by onAttach.
            CutoutConstants.pendingCount = 0;
            CutoutConstants.cutoutRoiJson = "";
            CutoutConstants.cutoutHash = "";
            hostActivity.tv_search.setText("");
            Intent searchIntent = new Intent(hostActivity, GlobalSearchTabActivity.class);
            startActivity(searchIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String text) {
        if (text.equals("open_drawer")) {
            iv_search.setVisibility(View.GONE);
            img_drawer.setVisibility(View.VISIBLE);
        } else if (text.equals("close_drawer")) {
            iv_search.setVisibility(View.GONE);
            img_drawer.setVisibility(View.GONE);
        }
    }

    /**
     * 0 shows ForYouFragment and 1 shows FollowingFragment, each with an analytics event; any
     * other number leaves the container as it is. The child fragment manager ties these feed
     * fragments to this fragment's lifecycle.
     */
    public void showTab(int tabNumber) {
        switch (tabNumber) {
            case 0: {
                //For you
                ForYouFragment updatesFragment = new ForYouFragment();
                FragmentManager childFragment = getChildFragmentManager();
                FragmentTransaction transaction = childFragment.beginTransaction();
                transaction.replace(R.id.sh_request_container, updatesFragment, null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                ShareHelper.logEvent("Tab_Social_ForYou");
                break;
            }

            case 1: {
                //Following
                FollowingFragment followingFragment = new FollowingFragment();
                FragmentManager childFragment = getChildFragmentManager();
                FragmentTransaction transaction = childFragment.beginTransaction();
                transaction.replace(R.id.sh_request_container, followingFragment, null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                ShareHelper.logEvent("Tab_Social_Following");
                break;
            }
        }
    }
}
