/*
 * A four-tab screen (Recent, Following, Occasion, New User) that shows a RecentFragment for the
 * chosen tab inside a child container. onCreateView builds icon-and-text custom tabs, draws the
 * first tab's label in a gradient and shows tab 0. Tab changes arrive through
 * CreateForOthersTabListener, and EventBus strings such as "following" pick a tab by index. The
 * fragment registers with EventBus in onAttach or onCreateView and unregisters in onDetach.
 */
package com.privinia.ui.new_gallery.SelectedImages;

import app.analytics.ShareHelper;
import app.gallery.CreateForOthersTabListener;
import app.util.FileContentsAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
 public class WidgetCreateForOthersFragment extends Fragment {


    @BindView(R.id.sh_tabs)
    public TabLayout tabLayout;
    /**
     * Built in the constructor and refilled on each onCreateView, so its index has to match
     * tabIcons and selectTab's cases.
     */
    public ArrayList<String> tabTitles;
    public View rootView;

    /**
     * The order must match tabTitles: index i gives tab i its icon.
     */
    public final int[] tabIcons = {
            R.drawable.create_for_others_recent,
            R.drawable.create_for_others_following,
            R.drawable.create_for_others_occassion,
            R.drawable.create_for_others_new_user,
    };

    @BindView(R.id.sh_request_container)
    public FrameLayout fragment_container;

    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    @BindView(R.id.tv_select_photo)
    public TextView tvSelectPhoto;

    @BindView(R.id.divider_top)
    public View dividerTop;

    @BindView(R.id.divider_bottom)
    public View dividerBottom;

    /**
     * Kept from construction, so isRegistered can be checked before any lifecycle callback runs.
     */
    public EventBus eventBus;

    public WidgetCreateForOthersFragment() {
        eventBus = EventBus.getDefault();
        tabTitles = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus throws if an object registers twice, so both registration points check first.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_widget_create_for_others, container, false);
        ButterKnife.bind(this, rootView);
        tvSelectPhoto.setVisibility(View.VISIBLE);
        dividerTop.setVisibility(View.VISIBLE);
        dividerBottom.setVisibility(View.VISIBLE);
        progress_circular.setVisibility(View.VISIBLE);
        fragment_container.setVisibility(View.GONE);
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // onCreateView can run again on the same instance, so titles and tabs are cleared to avoid
        // duplicates.
        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.tab_recent));
        tabTitles.add(getResources().getString(R.string.tab_following));
        tabTitles.add(getResources().getString(R.string.tab_occasion));
        tabTitles.add(getResources().getString(R.string.tab_new_user));

        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            // With a null parent, the inflated root is the TextView itself; the cast needs
            // home_custom_tab's root to be a TextView.
            TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.home_custom_tab, null);

            view.setText(tabTitles.get(i));
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            view.setTypeface(null, Typeface.BOLD);
            view.setLetterSpacing(0);
            view.setTextColor(getResources().getColor(R.color.drawer_text_color));
            // Tabs 1 to 3 set these same drawables again below; only tab 0 switches to its active
            // icon.
            view.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
            tabLayout.getTabAt(i).setCustomView(view);

            if (i == 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                view.setTypeface(null, Typeface.BOLD);
                view.setLetterSpacing(0);
                view.setTextColor(getResources().getColor(R.color.drawer_text_color));
                // The measured width sets the gradient's horizontal span; past the text, CLAMP
                // repeats the edge colours.
                float textWidth = FileContentsAdapter.measureTextWidth(view, view.getPaint());

                // Gradient text for the selected tab
                Shader textShader = new LinearGradient(0, 0, textWidth, view.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"),
                                Color.parseColor("#FC00FF"),
                        }, null, Shader.TileMode.CLAMP);

                view.getPaint().setShader(textShader);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_recent_active, 0, 0);
                tabLayout.getTabAt(0).setCustomView(view);
                // Tab 0's content is shown here, inside the loop, and again after the loop by the
                // second selectTab(0).
                selectTab(0);
                ShareHelper.logEvent("Widget_CreateForOther_Recent");
            } else if (i == 1){
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_following, 0, 0);
            } else if (i == 2){
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_occassion, 0, 0);
            } else if (i == 3){
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_new_user, 0, 0);
            }
        }

        tabLayout.setSelectedTabIndicatorColor(Color.MAGENTA);
        // The listener receives this fragment so it can call selectTab.
        tabLayout.addOnTabSelectedListener(new CreateForOthersTabListener(this));

        selectTab(0);
        return rootView;
    }

    /**
     * The progress bar is hidden and the container shown before commit, which is carried out later
     * by the fragment manager.
     */
    public final void showFragment(Fragment fragment) {
        progress_circular.setVisibility(View.GONE);
        fragment_container.setVisibility(View.VISIBLE);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, so only the latest tab's content
        // remains.
        transaction.replace(R.id.sh_request_container, fragment, null);
        transaction.commit();
    }

    public void selectTab(final int pos) {
        // Each case shows the progress bar and then calls showFragment, which hides it again in
        // the same pass.
        switch (pos) {
            case 0:
                tvSelectPhoto.setText(R.string.spread_happiness_recent);
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                showFragment(new RecentFragment("Recent", pos, 0));
                break;
            case 1:
                tvSelectPhoto.setText(R.string.spread_happiness_following);
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                showFragment(new RecentFragment("Following", pos, 0));

                break;
            case 2:
                tvSelectPhoto.setText(R.string.spread_happiness_occasion);
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                showFragment(new RecentFragment("Occasion", pos, 0));
                break;
            case 3:
                tvSelectPhoto.setText(R.string.spread_happiness_new_users);
                progress_circular.setVisibility(View.VISIBLE);
                fragment_container.setVisibility(View.GONE);
                showFragment(new RecentFragment("New User", pos, 0));
                break;
            // Positions outside 0 to 3 leave the label and the content unchanged.
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the onAttach registration, so a detached fragment stops receiving events.
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery lets the handler touch tabLayout; select() notifies the OnTabSelectedListener,
     * which then changes the content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only these three strings are handled; any other string, "recent" included, is ignored.
        if (event.equals("following")) {
            tabLayout.getTabAt(1).select();
        } else if (event.equals("occasion")) {
            tabLayout.getTabAt(2).select();
        } else if (event.equals("new user")) {
            tabLayout.getTabAt(3).select();
        }
    }
}
