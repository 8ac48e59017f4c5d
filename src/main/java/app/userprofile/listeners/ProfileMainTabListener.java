/*
 * Swaps the profile's content fragment when a sub-tab is selected. The set comes from the main tab
 * held in activity.myGradientTab: position 1 chooses the Wowfie posted, in-review and rejected
 * fragments, and any other position the Request ones. A new fragment is built on every selection.
 */
package app.userprofile.listeners;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.ui.UserProfile.UserProfileWowfieInReviewFragment;
import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;
import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;

// Handle tab switching for Wowfie and Request tabs
public final class ProfileMainTabListener implements TabLayout.OnTabSelectedListener {
  public final UserProfileActivity activity;

  public ProfileMainTabListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (activity.myGradientTab.getSelectedTabPosition() == 1) {
      int position = tab.getPosition();
      // Sub-tab 0 is posted and 1 is in review; every other position falls to rejected.
      if (position == 0) {
        activity.replaceTabFragment(new UserProfileWowfiePostedFragment());
      } else if (position == 1) {
        activity.replaceTabFragment(new UserProfileWowfieInReviewFragment());
      } else {
        activity.replaceTabFragment(new UserProfileWowfieRejectedFragment());
      }
    } else {
      int position = tab.getPosition();
      if (position == 0) {
        // Only the Requests posted fragment takes the activity in its constructor.
        activity.replaceTabFragment(new UserProfileRequestsPostedFragment(activity));
      } else if (position == 1) {
        activity.replaceTabFragment(new UserProfileRequestsInReviewFragment());
      } else {
        activity.replaceTabFragment(new UserProfileRequestsRejectedFragment());
      }
    }
  }

  /**
   * Reselection does nothing, so tapping the current sub-tab keeps its fragment.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
