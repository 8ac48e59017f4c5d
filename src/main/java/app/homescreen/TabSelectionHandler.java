/*
 * Handles the two gallery tabs of the home screen. Position 0 shows a new
 * WidgetCreateForSelfFragment and position 1 a new WidgetCreateForOthersFragment, each swapped
 * into container_activity_page. Each callback first resets both circle icons to white and reloads
 * the tab's icon with Glide, then restyles the tab text and icon and adjusts the header views and
 * bottom sheet. The static HomeScreenActivity.selectedTab records the last handled tab as 1 for
 * position 0 or 2 for position 1. Selecting or reselecting the recorded tab skips the fragment
 * replacement. Reselecting it either restores the active styling or hides the bottom sheet,
 * depending on bottomSheetBehavior.m.
 */
package app.homescreen;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.SelectedImages.WidgetCreateForOthersFragment;
import com.privinia.ui.new_gallery.WidgetCreateForSelfFragment;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.ShareHelper;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final HomeScreenActivity activity;


    public TabSelectionHandler(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Each tab must have a custom view, because findViewById is called on it directly and a
        // null view throws here.
        View tabLayout = tab.getCustomView();
        TextView tabTextView = (TextView) tabLayout.findViewById(R.id.tab);
        CircleImageView circleImageViewTab = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab);
        // These null checks cover only the reset; the styling branches below use both circle views
        // and the text view without checks, so the custom view must contain all three ids.
        if (circleImageViewTab != null) {
            circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));
        }
        CircleImageView circleImageViewTab2 = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab2);
        if (circleImageViewTab2 != null) {
            circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));
        }


        // Position 0 loads gallery_empty into the first circle, and any other position loads
        // bottom_nav_create_for_others into the second circle.
        Glide.with(tabLayout.getContext()).load(tab.getPosition() == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others).into(tab.getPosition() == 0 ? circleImageViewTab : circleImageViewTab2);
        // The bottom sheet is shown on every reselect before branching; the default switch cases
        // below may hide it again.
        activity.showBottomSheet();


        if (tab.getPosition() == 0) {
            // The full restyle and fragment replacement happen only when the recorded tab is not
            // already 1.
            if (HomeScreenActivity.selectedTab != 1) {
                if (activity.container_activity_page.getContext() != new WidgetCreateForSelfFragment().getContext()) {
                    activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                    activity.tvWidgetHeader.setVisibility(View.GONE);
                    activity.ll_pointer_header.setVisibility(View.GONE);
                    activity.hideLoginButton();
                    // updateActivePoints receives the tab position, here 0.
                    activity.updateActivePoints(tab.getPosition());
                    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium);
                    // showReadyCreations picks the pair of texts: ready_creations for the header
                    // with select_photo for the tab, or showing_creations_selected with
                    // change_photo. The header was just set to GONE, so its new text shows only
                    // once it is made visible elsewhere.
                    if (activity.showReadyCreations) {
                        activity.tvWidgetHeader.setText(R.string.ready_creations);
                        ViewUtils.setTextFromResource(activity, R.string.select_photo, tabTextView);
                    } else {

                        ViewUtils.setTextFromResource(activity, R.string.change_photo, tabTextView);
                        activity.tvWidgetHeader.setText(activity.getString(R.string.showing_creations_selected));
                    }
                    // Style 1 is Typeface.BOLD, so the label is drawn in bold poppins_medium.
                    tabTextView.setTypeface(typeface, 1);
                    // gradient_circle replaces the white background set above to mark the active
                    // icon, and only the first circle stays visible.
                    circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                    circleImageViewTab.setVisibility(View.VISIBLE);
                    circleImageViewTab2.setVisibility(View.GONE);
                    // Runs after all styling above, so the restyled tab.e is what
                    // mainGalleryTabs.getTabAt(0) receives.
                    activity.mainGalleryTabs.getTabAt(0).setCustomView(tabLayout);

                    WidgetCreateForSelfFragment createForSelf = new WidgetCreateForSelfFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace removes whatever fragment is in container_activity_page and adds a
                    // new instance; commit schedules the change instead of running it at once.
                    transaction.replace(R.id.container_activity_page, createForSelf, null);
                    transaction.commit();

                }
            } else {

                // When bottomSheetBehavior.m is 5, the active styling is reapplied without
                // replacing the fragment; any other value hides the bottom sheet.
                switch (activity.bottomSheetBehavior.m) {
                    case 5:
                        activity.tvWidgetHeader.setVisibility(View.GONE);
                        activity.ll_pointer_header.setVisibility(View.GONE);
                        activity.hideLoginButton();
                        activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                        activity.updateActivePoints(tab.getPosition());
                        circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                        circleImageViewTab.setVisibility(View.VISIBLE);
                        circleImageViewTab2.setVisibility(View.GONE);
                        activity.mainGalleryTabs.getTabAt(0).setCustomView(tabLayout);
                        break;
                    default:
                        // This undoes the showBottomSheet call made earlier in the same callback.
                        activity.hideBottomSheet();
                        break;
                }
            }
            // The value is set to 1 on both paths, so the next reselect of this tab goes to the
            // switch.
            HomeScreenActivity.selectedTab = 1;


        } else if (tab.getPosition() == 1) {

            // This is the same check for position 1 against recorded value 2.
            if (HomeScreenActivity.selectedTab != 2) {
                if (activity.container_activity_page.getContext() != new WidgetCreateForOthersFragment().getContext()) {
                    activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                    activity.tvWidgetHeader.setVisibility(View.GONE);
                    activity.ll_pointer_header.setVisibility(View.GONE);
                    activity.hideLoginButton();
                    activity.updateActivePoints(tab.getPosition());
                    // Unlike position 0, this path changes the typeface but leaves the header and
                    // label texts as they are.
                    tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium), 1);
                    circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                    circleImageViewTab.setVisibility(View.GONE);
                    circleImageViewTab2.setVisibility(View.VISIBLE);
                    // Re-sets the restyled view as tab 1's custom view before the fragment is
                    // replaced.
                    activity.mainGalleryTabs.getTabAt(1).setCustomView(tabLayout);

                    WidgetCreateForOthersFragment createForOthers = new WidgetCreateForOthersFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    androidx.fragment.app.FragmentTransaction fragmentT = fragmentManager.beginTransaction();
                    fragmentT.replace(R.id.container_activity_page, createForOthers, null);
                    fragmentT.commit();
                }
            } else {
                // This is the same switch as for position 0, but it styles the second circle and
                // hides the first.
                switch (activity.bottomSheetBehavior.m) {
                    case 5:
                        activity.tvWidgetHeader.setVisibility(View.GONE);
                        activity.ll_pointer_header.setVisibility(View.GONE);
                        activity.hideLoginButton();
                        activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                        activity.updateActivePoints(tab.getPosition());
                        circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                        circleImageViewTab.setVisibility(View.GONE);
                        circleImageViewTab2.setVisibility(View.VISIBLE);
                        activity.mainGalleryTabs.getTabAt(1).setCustomView(tabLayout);
                        break;
                    default:
                        activity.hideBottomSheet();
                        break;
                }
            }
            // The value is set to 2 on both paths, so the next reselect of this tab goes to the
            // switch.
            HomeScreenActivity.selectedTab = 2;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The same custom-view precondition as in onTabReselected applies here.
        View tabLayout = tab.getCustomView();
        TextView tabTextView = (TextView) tabLayout.findViewById(R.id.tab);
        CircleImageView circleImageViewTab = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab);
        CircleImageView circleImageViewTab2 = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab2);
        if (circleImageViewTab != null) {
            circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));

        }
        if (circleImageViewTab2 != null) {
            circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));
        }


        Glide.with(tabLayout.getContext()).load(tab.getPosition() == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others).into(tab.getPosition() == 0 ? circleImageViewTab : circleImageViewTab2);
        activity.showBottomSheet();
        // When present, the label is set to 11 dp (unit 1 is TypedValue.COMPLEX_UNIT_DIP), bold
        // poppins_regular, no letter spacing and drawer_text_color.
        if (tabTextView != null) {
            tabTextView.setTextSize(1, 11.0f);
            tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.poppins_regular), 1);
            tabTextView.setLetterSpacing(0.0f);
            tabTextView.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));
            // The gradient runs from (0,0) to (text width, text size) in pixels and blends #00DBDE
            // into #FC00FF. For a 120px-wide label at 33px, it spans that diagonal, and CLAMP
            // keeps the end colours past it. A null positions array spaces the two colours evenly.
            Shader gradient = new LinearGradient(0, 0, FileContentsAdapter.measureTextWidth(tabTextView, tabTextView.getPaint()), tabTextView.getTextSize(), new int[]{
                    Color.parseColor("#00DBDE"),
                    Color.parseColor("#FC00FF")},
                    null, Shader.TileMode.CLAMP);

            // A shader on the paint takes the place of the solid text colour set just above when
            // the text is drawn.
            tabTextView.getPaint().setShader(gradient);

        }
        if (tab.getPosition() == 0) {
            // This event is logged on every selection of position 0, even when the fragment is not
            // replaced.
            ShareHelper.logEvent("Widget_Photos_Icon");

            // Selecting position 0 while 1 is already recorded only applies the gradient styling
            // above. This path never calls updateActivePoints, unlike onTabReselected.
            if (HomeScreenActivity.selectedTab != 1) {
                if (activity.container_activity_page.getContext() != new WidgetCreateForSelfFragment().getContext()) {

                    activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                    activity.tvWidgetHeader.setVisibility(View.GONE);
                    activity.ll_pointer_header.setVisibility(View.GONE);
                    activity.hideLoginButton();
                    // Bold poppins_medium replaces the poppins_regular face applied in the
                    // gradient step above.
                    tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium), 1);
                    circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                    circleImageViewTab2.setVisibility(View.GONE);
                    circleImageViewTab.setVisibility(View.VISIBLE);
                    activity.mainGalleryTabs.getTabAt(0).setCustomView(tabLayout);

                    WidgetCreateForSelfFragment createForSelf = new WidgetCreateForSelfFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.container_activity_page, createForSelf, null);
                    transaction.commit();

                }
            }


            // Recording 1 makes a later reselect of this tab take the switch path in
            // onTabReselected.
            HomeScreenActivity.selectedTab = 1;
        } else if (tab.getPosition() == 1) {
            // This is the same check for position 1, skipped while 2 is recorded.
            if (HomeScreenActivity.selectedTab != 2) {
                if (activity.container_activity_page.getContext() != new WidgetCreateForOthersFragment().getContext()) {
                    activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                    activity.tvWidgetHeader.setVisibility(View.GONE);
                    activity.ll_pointer_header.setVisibility(View.GONE);
                    activity.hideLoginButton();
                    tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium), 1);
                    circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.gradient_circle));
                    circleImageViewTab2.setVisibility(View.VISIBLE);
                    circleImageViewTab.setVisibility(View.GONE);
                    activity.mainGalleryTabs.getTabAt(1).setCustomView(tabLayout);

                    WidgetCreateForOthersFragment createForOthers = new WidgetCreateForOthersFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentT = fragmentManager.beginTransaction();
                    fragmentT.replace(R.id.container_activity_page, createForOthers, null);
                    fragmentT.commit();


                }
            }
            // The value is set before the two events below, and both events are logged even when
            // no fragment was replaced.
            HomeScreenActivity.selectedTab = 2;
            ShareHelper.logEvent("Widget_CreateForOther_Icon");
            ShareHelper.logEvent("Action_Request_CreateForOther_Widget");
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View tabLayout = tab.getCustomView();
        TextView tabTextView = (TextView) tabLayout.findViewById(R.id.tab);
        CircleImageView circleImageViewTab = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab);
        if (circleImageViewTab != null) {
            circleImageViewTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));
        }
        CircleImageView circleImageViewTab2 = (CircleImageView) tabLayout.findViewById(R.id.circular_view_tab2);
        if (circleImageViewTab2 != null) {
            circleImageViewTab2.setBackground(ContextCompat.getDrawable(activity, R.drawable.white_circle));
        }


        Glide.with(tabLayout.getContext()).load(tab.getPosition() == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others).into(tab.getPosition() == 0 ? circleImageViewTab : circleImageViewTab2);

        if (tabTextView != null) {
            // Resetting the paint clears the gradient shader set in onTabSelected along with every
            // other paint setting, so size, typeface, spacing and colour are reapplied right
            // after.
            tabTextView.getPaint().reset();
            tabTextView.setTextSize(1, 11.0f);
            tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.poppins_regular), 1);
            tabTextView.setLetterSpacing(0.0f);
            tabTextView.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));

        }
        // Unlike the other callbacks, this one neither reads nor changes selectedTab, does not
        // call showBottomSheet, and never replaces a fragment.
        if (tab.getPosition() == 0) {
            if (activity.container_activity_page.getContext() != new WidgetCreateForSelfFragment().getContext()) {

                activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                activity.tvWidgetHeader.setVisibility(View.GONE);
                activity.ll_pointer_header.setVisibility(View.GONE);
                activity.hideLoginButton();
                activity.updateActivePoints(tab.getPosition());
                // Here the select_photo_ resource is used for the ready-creations case, paired
                // with the ready_creations header.
                if (activity.showReadyCreations) {
                    activity.tvWidgetHeader.setText(R.string.ready_creations);
                    ViewUtils.setTextFromResource(activity, R.string.select_photo_, tabTextView);
                } else {
                    ViewUtils.setTextFromResource(activity, R.string.change_photo, tabTextView);
                    activity.tvWidgetHeader.setText(activity.getString(R.string.showing_creations_selected));
                }
                // The unselected label ends in bold poppins_medium, which overrides the
                // poppins_regular face set above.
                tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium), 1);
                // The restyled view is set back as tab 0's custom view.
                activity.mainGalleryTabs.getTabAt(0).setCustomView(tabLayout);


            }
        } else if (tab.getPosition() == 1) {

            // For position 1 only the typeface is changed and the view reassigned;
            // updateActivePoints and the text changes are not called.
            if (activity.container_activity_page.getContext() != new WidgetCreateForOthersFragment().getContext()) {
                activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
                activity.tvWidgetHeader.setVisibility(View.GONE);
                activity.ll_pointer_header.setVisibility(View.GONE);
                activity.hideLoginButton();
                tabTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tabLayout.getContext(), R.font.poppins_medium), 1);
                activity.mainGalleryTabs.getTabAt(1).setCustomView(tabLayout);

            }
        }
    }
}
