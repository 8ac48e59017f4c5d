/*
 * Shows the accounts and tags a user follows as two sub-tabs, People and Tags, with the chosen
 * list hosted in a container below the tabs. A constructor fixes the user, the starting tab and
 * whether the profile is the viewer's own, and these values are saved and restored across
 * recreation. onCreateView binds the views, then onViewCreated builds the tabs and shows the
 * starting one. selectTab picks the sub-fragment variant and showSubFragment swaps it in. The
 * fragment stays registered on the default EventBus from attach to detach.
 */
package com.privinia.ui.UserFollowers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.follow.FollowingTabSelectedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class FollowingFragment extends Fragment {

    @BindView(R.id.following_sub_tabs)
    public TabLayout following_sub_tabs;
    @BindView(R.id.following_subtabs_container)
    public FrameLayout following_subtabs_container;

    public int tabIndex = 0;

    public int userId = 0;
    public int userType = 0;
    public boolean isOwnProfile = false;
    public ArrayList<String> tabTitles = new ArrayList<>();
    public org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();


    /**
     * The system recreates fragments through this no-argument constructor, so after a restore
     * the fields start at their defaults until onCreate reads them back from the saved state.
     */
    public FollowingFragment (){

    }

    /**
     * Marks the profile as another user's, which makes selectTab use the context-first
     * sub-fragment constructors.
     */
    public FollowingFragment(int tab, int uid, int utype){
        this.tabIndex = tab;
        this.userId = uid;
        this.userType = utype;
        this.isOwnProfile = false;
    }

    // The fourth argument only selects this constructor; it marks the own profile.
    public FollowingFragment(int tab, int uid, int utype, int is_own_profile){
        this.tabIndex = tab;
        this.userId = uid;
        this.userType = utype;
        this.isOwnProfile = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each read falls back to the value the field already holds, so a key missing from the
            // bundle leaves that field unchanged.
            tabIndex = savedInstanceState.getInt("tabIndex", tabIndex);
            userId = savedInstanceState.getInt("userId", userId);
            userType = savedInstanceState.getInt("userType", userType);
            isOwnProfile = savedInstanceState.getBoolean("isOwnProfile", isOwnProfile);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads, or the restored fragment opens the wrong
        // user or tab.
        outState.putInt("tabIndex", tabIndex);
        outState.putInt("userId", userId);
        outState.putInt("userType", userType);
        outState.putBoolean("isOwnProfile", isOwnProfile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following_user_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs again whenever the view is recreated, so clearing first keeps the
        // titles from being added twice.
        tabTitles.clear();
        tabTitles.add("People");
        tabTitles.add("Tags");

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = following_sub_tabs.newTab();
            tab.setText(tabTitles.get(i));
            following_sub_tabs.addTab(tab);
        }


        // The TabLayout's first child is the strip holding one view per tab in tab order, so child
        // i is tab i; its layout params are cast to margins to give each tab 5 pixels on the left
        // and right.
        for (int i = 0; i < following_sub_tabs.getTabCount(); i++) {
            View tab = ((ViewGroup) following_sub_tabs.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(5, 0, 5, 0);
            tab.requestLayout();
        }

        following_sub_tabs.addOnTabSelectedListener(new FollowingTabSelectedListener(this));

        // Adding the first tab already selects it, so selecting index 0 again would not report a
        // new selection; that case loads the sub-fragment directly, while other indices go through
        // the TabLayout and the listener added above.
        if(tabIndex!=0){
            TabLayout.Tab tab = following_sub_tabs.getTabAt(this.tabIndex);
            following_sub_tabs.selectTab(tab, true);
        }else{
            selectTab(this.tabIndex);
        }

    }

    /**
     * Uses the child fragment manager, so the sub-fragment lives inside this fragment's container
     * and is replaced, not stacked; fade animations apply to enter and exit, none to pop, and
     * commit runs asynchronously.
     */
    public void showSubFragment(Fragment subFragment)
    {
        FragmentManager fm = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.animator.fade_in,
                android.R.animator.fade_out, 0, 0);
        ft.replace(R.id.following_subtabs_container, subFragment, null);
        // fragment open transition
        ft.setTransition(4097);
        ft.commit();

    }

    /**
     * Positions other than 0 and 1 match no case and show nothing.
     */
    public void selectTab(int position) {
        FollowingPeoplesFragment followingPeoplesFragment;
        FollowingTagsFragment followingTagsFragment;

        switch (position) {
            case 0:
                if(isOwnProfile) {
                    // The own-profile constructors take the ids first and the context third, while
                    // the others take the context first.
                    followingPeoplesFragment = new FollowingPeoplesFragment(userId, userType, getContext(), isOwnProfile);
                    showSubFragment(followingPeoplesFragment);
                }else {
                    // For another user's profile, and only while
                    // UserFollowersActivity.dismissedByUser is true, the People tab posts
                    // "showFacebook" and the Tags tab posts "hideFacebook".
                    if(UserFollowersActivity.dismissedByUser){
                        eventBus.post("showFacebook");
                    }
                    followingPeoplesFragment = new FollowingPeoplesFragment(getContext(), userId, userType);
                    showSubFragment(followingPeoplesFragment);
                }
            break;
            case 1:
                if(isOwnProfile) {
                    followingTagsFragment = new FollowingTagsFragment(userId, userType, getContext(),isOwnProfile);
                    showSubFragment(followingTagsFragment);
                }else {
                    if(UserFollowersActivity.dismissedByUser){
                        eventBus.post("hideFacebook");
                    }
                    followingTagsFragment = new FollowingTagsFragment(getContext(), userId, userType);
                    showSubFragment(followingTagsFragment);
                }
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The field and this call both use org.greenrobot.eventbus.EventBus.getDefault(), and onDetach mirrors this check.
        if (!eventBus.isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors onAttach so the fragment stops getting events once it leaves its host.
        if (eventBus.isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }



    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
    }


}
