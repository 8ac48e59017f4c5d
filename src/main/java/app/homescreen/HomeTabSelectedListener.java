/*
 * Styles the home screen's bottom tab labels and swaps the main fragment as the user moves between
 * tabs, driven only by TabLayout callbacks. Selecting or reselecting a tab paints its custom
 * TextView label with a gradient shader and the active icon. Unselecting resets the paint and
 * restores the inactive icon. Selection also writes the index into the activity's selectedHomeTab,
 * updates ad visibility and shows or hides header and bottom-sheet views. On selection the
 * fragment is replaced only when the activity's shared tabsReady flag is true, and each position
 * branch then sets it true, so a selection made while the flag is false only sets it.
 */
package app.homescreen;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.FileContentsAdapter;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.home_gallery_tab.GalleryTabFragment;
import com.privinia.ui.hometab.HomeTabFragment;
import com.privinia.ui.spread_happiness.RequestFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import androidx.core.content.ContextCompat;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * The listener reads and writes this activity's public fields directly (homeTabs, tabsReady,
     * isFollowingTab, pendingExtras and others), so this state is shared with the activity.
     */
    public final HomeScreenActivity activity;
    public final Typeface typeface;

    public HomeTabSelectedListener(HomeScreenActivity activity, Typeface typeface) {
        this.activity = activity;
        this.typeface = typeface;
    }

    /**
     * Runs when the already selected tab is tapped again: it restyles the label like onTabSelected
     * and shows a fresh fragment for the index, but leaves selectedHomeTab, tabsReady, ad
     * visibility and header views unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        TextView tv = (TextView) tab.getCustomView();

        if (tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTypeface(typeface);
            tv.setLetterSpacing(0);
            tv.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));
            // Paint the label with a horizontal gradient across its text width
            float textWidth = FileContentsAdapter.measureTextWidth(tv, tv.getPaint());
            int[] colors = {Color.parseColor("#00DBDE") , Color.parseColor("#FC00FF")};

            // The ramp runs from the label's origin to (textWidth, textSize), and CLAMP keeps the
            // end colors beyond it; for example, width 60px and size 33px end the ramp at (60,
            // 33), so the line is slightly diagonal.
            LinearGradient textGradient = new LinearGradient(0, 0, textWidth, tv.getTextSize(),
                    colors, null, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(textGradient);
        }

        if (tab.getPosition() == 0) {

            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_active, 0, 0);
            activity.homeTabs.getTabAt(0).setCustomView(tv);
            // Reselection does not check tabsReady here, so the home fragment is rebuilt with
            // initialSubTab every time.
            activity.showFragment(HomeTabFragment.newInstance(activity.initialSubTab));


        } else if (tab.getPosition() == 1) {

            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_active, 0, 0);
            activity.homeTabs.getTabAt(1).setCustomView(tv);
            // Passes a new empty Bundle rather than activity.pendingExtras, which onTabSelected
            // uses, so a reselected create tab starts without those extras.
            activity.showFragment(CreateWowfieGridFragment.newInstance(activity.isOwnPhoto, new Bundle(),activity.tv_search, activity.fl_clear_search));


        } else if (tab.getPosition() == 2) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests_active, 0, 0);
            activity.homeTabs.getTabAt(2).setCustomView(tv);
            // During reselection only position 2 is gated on tabsReady; isFollowingTab picks the
            // RequestFragment(0) constructor over the no-argument one.
            if (activity.tabsReady) {

                if (activity.isFollowingTab) {
                    activity.showFragment(new RequestFragment(0));
                } else {
                    activity.showFragment(new RequestFragment());
                }

            }

        } else if (tab.getPosition() == 3) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests_active, 0, 0);
            activity.homeTabs.getTabAt(3).setCustomView(tv);
            // Reselecting position 3 always shows the no-argument RequestFragment, whereas
            // selection chooses by isFollowingTab.
            activity.showFragment(new RequestFragment());
        } else if (tab.getPosition() == 4) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gallery_active, 0, 0);
            activity.homeTabs.getTabAt(4).setCustomView(tv);
            Fragment fragment = new GalleryTabFragment();
            Bundle bundle = new Bundle();
            // On reselection the gallery fragment gets a "tab_index" of 0 in its arguments; the
            // selection path builds it with no arguments.
            bundle.putInt("tab_index", 0);
            fragment.setArguments(bundle);
            activity.showFragment(fragment);
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {


        TextView tv = (TextView) tab.getCustomView();

        // This runs before the null check, so ad visibility follows the position even when the tab
        // has no custom view.
        activity.updateAdVisibility(tab.getPosition());

        if (tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTypeface(typeface);
            tv.setLetterSpacing(0);
            tv.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));
            // Paint the label with a horizontal gradient across its text width
            float textWidth = FileContentsAdapter.measureTextWidth(tv, tv.getPaint());
            int[] colors = {Color.parseColor("#00DBDE") , Color.parseColor("#FC00FF")};

            LinearGradient textGradient = new LinearGradient(0, 0, textWidth, tv.getTextSize(),
                    colors, null, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(textGradient);
        }


        if (tab.getPosition() == 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_active, 0, 0);
            activity.homeTabs.getTabAt(0).setCustomView(tv);
            activity.selectedHomeTab = 0;
            // pendingExtras is the same Bundle handed to the create-grid fragment at position 1,
            // so clearing isFromCreateTab here affects the next create-tab selection; the step is
            // skipped when isOwnPhoto is true or no extras are pending.
            if (!activity.isOwnPhoto && activity.pendingExtras != null) {
                activity.pendingExtras.putBoolean("isFromCreateTab", false);
            }

            // While tabsReady is false the current fragment stays and only the flag is set below;
            // once it is true, each selection of position 0 builds a new HomeTabFragment for
            // initialSubTab.
            if (activity.tabsReady)
                activity.showFragment(HomeTabFragment.newInstance(activity.initialSubTab));
            activity.tabsReady = true;
            activity.refreshHeaderVisibility();

            activity.hideHeaderViews();
            activity.hideBottomSheet();
        } else if (tab.getPosition() == 1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_active, 0, 0);
            activity.homeTabs.getTabAt(1).setCustomView(tv);
            activity.selectedHomeTab = 1;
            if (activity.tabsReady)
                activity.showFragment(CreateWowfieGridFragment.newInstance(activity.isOwnPhoto, activity.pendingExtras, activity.tv_search, activity.fl_clear_search));
            activity.tabsReady = true;
            activity.refreshHeaderVisibility();
            // Only the create-tab branch shows the gallery tabs and the bottom sheet; positions 0,
            // 2, 3 and 4 hide the header views and the bottom sheet.
            activity.showGalleryTabs();
            activity.showBottomSheet();
        } else if (tab.getPosition() == 2) {
            // Sets the shared helper's cropMode to 1 before the requests screen is shown; no other
            // branch of this listener changes it.
            AppShareHelper.getInstance().cropMode = 1;
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests_active, 0, 0);
            activity.homeTabs.getTabAt(2).setCustomView(tv);
            activity.selectedHomeTab = 2;
            // Java binds the else to the nearer isFollowingTab check, so with tabsReady false
            // neither RequestFragment is shown.
            if (activity.tabsReady) if (activity.isFollowingTab) {
                activity.showFragment(new RequestFragment(0));
            } else {
                activity.showFragment(new RequestFragment());
            }
            activity.tabsReady = true;
            activity.hideHeaderViews();
            activity.hideBottomSheet();
            activity.refreshHeaderVisibility();


        } else if (tab.getPosition() == 3) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests_active, 0, 0);
            activity.homeTabs.getTabAt(3).setCustomView(tv);
            activity.selectedHomeTab = 3;
            if (activity.tabsReady) {
                if (activity.isFollowingTab) {

                    activity.showFragment(new RequestFragment(0));
                } else {
                    activity.showFragment(new RequestFragment());
                }
            }

            activity.tabsReady = true;

            activity.hideHeaderViews();
            activity.hideBottomSheet();
            activity.refreshHeaderVisibility();



        }else if (tab.getPosition() == 4) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gallery_active, 0, 0);
            activity.homeTabs.getTabAt(4).setCustomView(tv);
            activity.selectedHomeTab = 4;
            if (activity.tabsReady)
                activity.showFragment(new GalleryTabFragment());
            activity.tabsReady = true;

            activity.hideHeaderViews();
            activity.hideBottomSheet();
            activity.refreshHeaderVisibility();
        }

    }

    /**
     * Returns the label to its inactive look and sets each index's inactive icon; it shows no
     * fragment and changes no activity state.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        TextView tv = (TextView) tab.getCustomView();


        if (tv != null) {
            // Paint.reset() removes the gradient shader set on selection, but it also restores the
            // paint's default text size, typeface and color, so those are applied again right
            // after.
            tv.getPaint().reset();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTypeface(typeface);
            tv.setLetterSpacing(0);
            tv.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));
        }

        if (tab.getPosition() == 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home, 0, 0);
            activity.homeTabs.getTabAt(0).setCustomView(tv);

        } else if (tab.getPosition() == 1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_inactive, 0, 0);
            activity.homeTabs.getTabAt(1).setCustomView(tv);

        } else if (tab.getPosition() == 2) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests, 0, 0);
            activity.homeTabs.getTabAt(2).setCustomView(tv);

        } else if (tab.getPosition() == 3) {

            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.requests, 0, 0);
            activity.homeTabs.getTabAt(3).setCustomView(tv);
        }else if (tab.getPosition() == 4) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.new_gallery, 0, 0);
            activity.homeTabs.getTabAt(4).setCustomView(tv);
        }
    }
}
