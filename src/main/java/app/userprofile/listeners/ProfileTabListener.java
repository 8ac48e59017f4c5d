/*
 * Responds to a main profile tab selection by showing or hiding sub_tabs_wowfie, then calling
 * activity.showMainTab with the tab's position. The sub-tabs appear only when the profile is the
 * user's own (otherProfileId equals userId) and the main tab is position 1 or 2. Position 1 fills
 * them from subTabTitles with Wowfie counts, and position 2 from extraTabTitles with request
 * counts. Every title reads the static UserProfileActivity.activityCounts, so those counts must be
 * loaded before a tab is selected for the numbers to appear.
 */
package app.userprofile.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.wowfie.R;

public final class ProfileTabListener implements TabLayout.OnTabSelectedListener {

  public final UserProfileActivity activity;

  public ProfileTabListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Viewing someone else's profile skips the sub-tabs entirely and hides them, whichever tab is
    // chosen.
    if (activity.otherProfileId == activity.userId) {
      if (tab.getPosition() == 1 || tab.getPosition() == 2) {
        activity.sub_tabs_wowfie.setVisibility(View.VISIBLE);
        if (tab.getPosition() == 1) {
          // Both title lists and every existing tab are cleared first, so selecting the main tab
          // again rebuilds three new tabs instead of appending more.
          activity.subTabTitles.clear();
          activity.extraTabTitles.clear();
          activity.sub_tabs_wowfie.removeAllTabs();
          //post tab settings
          if (UserProfileActivity.activityCounts.wowfiePostedCount > 0) {
            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.subTabTitles.add(activity.getString(R.string.wowfie_posted));
              else
                activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfiePostedCount + " " + activity.getString(R.string.wowfie_posted));
            } else if (activity.userId == 1) {
              activity.subTabTitles.add(activity.getString(R.string.wowfie_posted));
            } else {
              activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfiePostedCount + " " + activity.getString(R.string.wowfie_posted));
            }
          } else {
            activity.subTabTitles.add(activity.getString(R.string.wowfie_posted));
          }
          if (UserProfileActivity.activityCounts.wowfieInreviewCount > 0) {
            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.subTabTitles.add(activity.getString(R.string.wowfie_inreview));
              else
                activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfieInreviewCount + " " + activity.getString(R.string.wowfie_inreview));
            } else if (activity.userId == 1) {
              activity.subTabTitles.add(activity.getString(R.string.wowfie_inreview));
            } else {
              activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfieInreviewCount + " " + activity.getString(R.string.wowfie_inreview));
            }
          } else {
            activity.subTabTitles.add(activity.getString(R.string.wowfie_inreview));
          }
          if (UserProfileActivity.activityCounts.wowfieRejectedCount > 0) {
            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.subTabTitles.add(activity.getString(R.string.wowfie_removed));
              else
                activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfieRejectedCount + " " + activity.getString(R.string.wowfie_removed));
            } else if (activity.userId == 1) {
              activity.subTabTitles.add(activity.getString(R.string.wowfie_removed));
            } else {
              activity.subTabTitles.add(UserProfileActivity.activityCounts.wowfieRejectedCount + " " + activity.getString(R.string.wowfie_removed));
            }
          } else {
            activity.subTabTitles.add(activity.getString(R.string.wowfie_removed));
          }
          // Tabs are added in list order: posted, in review, removed. Passing true for index 0
          // selects the first tab as it is added.
          for (int i = 0; i < activity.subTabTitles.size(); i++) {
            if (i == 0) {
              activity.sub_tabs_wowfie.addTab(activity.sub_tabs_wowfie.newTab().setText(activity.subTabTitles.get(i)), true);
            } else {
              activity.sub_tabs_wowfie.addTab(activity.sub_tabs_wowfie.newTab().setText(activity.subTabTitles.get(i)));
            }
          }

          // Margins are set on the tab views themselves: the TabLayout's first child is taken as
          // the container of the tab views, and its child i as the view of tab i.
          for (int i = 0; i < activity.sub_tabs_wowfie.getTabCount(); i++) {
            View tab1 = ((ViewGroup) activity.sub_tabs_wowfie.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab1.getLayoutParams();
            // setMargins takes pixels, so the right margin of 15 is not scaled by screen density;
            // requestLayout applies the changed params.
            p.setMargins(0, 0, 15, 0);
            tab1.requestLayout();
          }

        } else {
          // Position 2 repeats the rebuild with request counts, writing into extraTabTitles and
          // leaving subTabTitles empty.
          activity.subTabTitles.clear();
          activity.extraTabTitles.clear();
          activity.sub_tabs_wowfie.removeAllTabs();

          if (UserProfileActivity.activityCounts.requestPostedCount > 0) {
            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.extraTabTitles.add(activity.getString(R.string.request_posted));
              else
                activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestPostedCount + " " + activity.getString(R.string.request_posted));
            } else if (activity.userId == 1) {
              activity.extraTabTitles.add(activity.getString(R.string.request_posted));
            } else {
              activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestPostedCount + " " + activity.getString(R.string.request_posted));
            }
          } else {
            activity.extraTabTitles.add(activity.getString(R.string.request_posted));
          }
          if (UserProfileActivity.activityCounts.requestInreviewCount > 0) {
            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.extraTabTitles.add(activity.getString(R.string.request_inreview));
              else
                activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestInreviewCount + " " + activity.getString(R.string.request_inreview));
            } else if (activity.userId == 1) {
              activity.extraTabTitles.add(activity.getString(R.string.request_inreview));
            } else {
              activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestInreviewCount + " " + activity.getString(R.string.request_inreview));
            }
          } else {
            activity.extraTabTitles.add(activity.getString(R.string.request_inreview));
          }
          // The removed title for requests uses the same wowfie_removed string as the Wowfie set,
          // with requestRejectedCount as its number.
          if (UserProfileActivity.activityCounts.requestRejectedCount > 0) {

            if (activity.userId != activity.otherProfileId) {
              if (activity.otherProfileId == 1)
                activity.extraTabTitles.add(activity.getString(R.string.wowfie_removed));
              else
                activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestRejectedCount + " " + activity.getString(R.string.wowfie_removed));
            } else if (activity.userId == 1) {
              activity.extraTabTitles.add(activity.getString(R.string.wowfie_removed));
            } else {
              activity.extraTabTitles.add(UserProfileActivity.activityCounts.requestRejectedCount + " " + activity.getString(R.string.wowfie_removed));
            }
          } else {
            activity.extraTabTitles.add(activity.getString(R.string.wowfie_removed));
          }
          for (int i = 0; i < activity.extraTabTitles.size(); i++) {
            if (i == 0) {
              // As above, the first request tab is selected when it is added.
              activity.sub_tabs_wowfie.addTab(activity.sub_tabs_wowfie.newTab().setText(activity.extraTabTitles.get(i)), true);
            } else {
              activity.sub_tabs_wowfie.addTab(activity.sub_tabs_wowfie.newTab().setText(activity.extraTabTitles.get(i)));
            }
          }

          for (int i = 0; i < activity.sub_tabs_wowfie.getTabCount(); i++) {
            View tab1 = ((ViewGroup) activity.sub_tabs_wowfie.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab1.getLayoutParams();
            p.setMargins(0, 0, 15, 0);
            tab1.requestLayout();
          }
        }
      } else {
        // Main tabs other than 1 and 2 hide the sub-tabs on the user's own profile too.
        activity.sub_tabs_wowfie.setVisibility(View.GONE);
      }
    } else {
      activity.sub_tabs_wowfie.setVisibility(View.GONE);
    }
    // Runs on every path after the sub-tab setup, so the main content switches whether or not
    // sub-tabs were rebuilt.
    activity.showMainTab(tab.getPosition());
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

}
