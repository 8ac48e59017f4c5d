/*
 * Hosts a four-tab request screen that takes its tab titles from string resources and shows one
 * child RecentFragment at a time in its container. Control reaches selectTab when the view is
 * created, when a tab is chosen through the RequestTabSelectedListener built with this fragment,
 * or when a string posted on the default EventBus selects a tab. selectTab picks the label and
 * index and calls showFragment, which swaps the child in. Bus registration happens in onAttach or
 * onCreateView, whichever runs first, and is undone in onDetach. The static homeActivity set in
 * onAttach is read later by the search click.
 */
package com.privinia.ui.spread_happiness;

import app.addrequest.RequestTabSelectedListener;
import app.analytics.ShareHelper;
import app.cutout.CutoutConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestFragment extends Fragment {
    /**
     * Cleared before each refill in onCreateView, so a recreated view gets exactly four titles and
     * not a growing list.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    @BindView(R.id.sh_request_container)
    public FrameLayout fragment_container;

    @BindView(R.id.sh_tabs)
    public MyGradientTab tabLayout;


    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    @BindView(R.id.img_drawer)
    public ImageView img_drawer;

    /**
     * Zero opens Recent; any other value makes onCreateView select strip tab 1 and call selectTab
     * with this value.
     */
    public int initialTab = 0;

    /**
     * EventBus.getDefault returns one shared instance, so the calls below that use getDefault()
     * directly act on this same bus.
     */
    public EventBus eventBus = EventBus.getDefault();

    /**
     * Static, so it is shared by all instances and holds whichever HomeScreenActivity attached
     * last.
     */
    public static HomeScreenActivity homeActivity;


    /**
     * For example, new RequestFragment(3) and new RequestFragment(0) both leave initialTab at 1.
     */
    public RequestFragment(int tab){
        // Any requested tab opens the fragment on the Following tab.
        initialTab = 1;

    }

    /**
     * Leaves initialTab at 0, so the view opens on Recent; Android recreates fragments through a
     * no-argument constructor.
     */
    public RequestFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a HomeScreenActivity.
        homeActivity = (HomeScreenActivity) context;

        // EventBus throws if a subscriber registers twice, so both onAttach and onCreateView check
        // first.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ButterKnife.bind(this, view);
        // The spinner stays up and the container hidden until showFragment swaps them back.
        progress_circular.setVisibility(View.VISIBLE);
        fragment_container.setVisibility(View.GONE);

        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.tab_recent));
        tabTitles.add(getResources().getString(R.string.tab_following));
        tabTitles.add(getResources().getString(R.string.tab_occasion));
        tabTitles.add(getResources().getString(R.string.tab_new_user));

        tabLayout.removeAllTabs();
        tabLayout.setTitle(tabTitles);
        tabLayout.addOnTabSelectedListener(new RequestTabSelectedListener(this));

        // The strip is moved to tab 1 and the fragment is chosen by initialTab. The two agree only
        // because the int constructor always sets 1.
        if (initialTab != 0) //opening individual tabs
        {
            tabLayout.getTabAt(1).select();
            selectTab(initialTab);
        } else {
            selectTab(0);
        }
        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Maps index 0 to 3 onto a RecentFragment built with the label Recent, Following, Occasion or
     * New User and the same index, and logs a matching analytics event. Any other position does
     * nothing. The spinner and container changes in each case are reversed at once by
     * showFragment.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                ShareHelper.logEvent("Tab_Request_Recent");
                showFragment(new RecentFragment("Recent", position));
                break;
            case 1:
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                ShareHelper.logEvent("Tab_Request_Following");
                showFragment(new RecentFragment("Following", position));
                break;
            case 2:
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                ShareHelper.logEvent("Tab_Request_Occasion");
                showFragment(new RecentFragment("Occasion", position));
                break;
            case 3:
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                ShareHelper.logEvent("Tab_Request_New_User");
                showFragment(new RecentFragment("New User", position));
                break;
        }

    }


    /**
     * replace removes whatever child is in sh_request_container, so only one tab fragment is
     * present at a time. No back stack entry is added, so Back does not step through tabs.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.sh_request_container, fragment, null);
        // 4097 is the "open" fragment transition
        fragmentTransaction.setTransition(4097);
        // The visibility swap happens before commit. commit only schedules the transaction, so the
        // container shows before the new child is attached.
        progress_circular.setVisibility(View.GONE);
        fragment_container.setVisibility(View.VISIBLE);
        fragmentTransaction.commit();
    }

    /**
     * Runs on the main thread because it touches views. For example, "occasion" selects strip tab
     * 2, and the tab listener decides what follows. Strings with no branch, including any for the
     * Recent tab, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("following")) {
            tabLayout.getTabAt(1).select();
        } else if (message.equals("occasion")) {
            tabLayout.getTabAt(2).select();
        } else if (message.equals("new user")) {
            tabLayout.getTabAt(3).select();
        } else if (message.equals("open_drawer")) {
            // "open_drawer" shows the drawer icon in place of search. "close_drawer" hides the
            // drawer icon and shows search again.
            iv_search.setVisibility(View.GONE);
            img_drawer.setVisibility(View.VISIBLE);

        } else if(message.equals("close_drawer")){
            img_drawer.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Reached through DrawerClickListener and SearchClickListener, which the view binding attaches
     * to these two icons.
     */
    @OnClick({R.id.img_drawer, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_drawer:
                // This fragment has no branch for "drawer_action", so only other subscribers on
                // the default bus act on it.
                EventBus.getDefault().post("drawer_action");
                break;

            case R.id.iv_search:
                // Resets the shared cutout fields and clears the home screen's search text before
                // launching search. homeActivity must already be set by onAttach.
                CutoutConstants.pendingCount = 0;
                CutoutConstants.cutoutRoiJson = "";
                CutoutConstants.cutoutHash = "";
                homeActivity.tv_search.setText("");
                startActivity(new Intent(homeActivity, GlobalSearchTabActivity.class));
                break;
        }
    }
}
