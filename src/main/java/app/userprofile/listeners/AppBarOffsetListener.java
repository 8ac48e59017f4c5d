/*
 * Switches a UserPraiseActivity's toolbar between a collapsed look and an expanded look as its app
 * bar scrolls. The collapsed look is reapplied on every offset event at full collapse. The
 * expanded look is applied once each time the bar leaves full collapse, not on every later offset.
 */
package app.userprofile.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.wowfie.R;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final UserPraiseActivity activity;
    /**
     * Starts false, so offset events before the first full collapse change nothing; it stays true
     * from full collapse until the bar next moves away from it.
     */
    public boolean collapsed;

    public AppBarOffsetListener(UserPraiseActivity activity) {
        this.activity  = activity;
        this.collapsed = false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range, so full collapse is
        // when the sum is zero; for example, range 300 and offset -300 give 0.
        if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            // Scrolled to fully collapsed
            collapsed = true;
            activity.toolbar.setBackground(
                    activity.getResources().getDrawable(R.drawable.home_grid_gradient));
            activity.frame_expand_content.setVisibility(View.GONE);
            activity.frame_praise.setVisibility(View.GONE);

            // When ownerId equals userId the collapsed toolbar shows share and hides both praise
            // controls; otherwise it shows the praise controls and hides share.
            if (activity.ownerId == activity.userId) {
                activity.iv_action_praise.setVisibility(View.GONE);
                activity.iv_action_share.setVisibility(View.VISIBLE);
                activity.btn_action_praise.setVisibility(View.GONE);
            } else {
                activity.iv_action_praise.setVisibility(View.VISIBLE);
                activity.iv_action_share.setVisibility(View.GONE);
                activity.btn_action_praise.setVisibility(View.VISIBLE);
            }
            activity.iv_action_more.setVisibility(View.VISIBLE);

        } else if (collapsed) {
            // Expanding back up
            collapsed = false;
            activity.toolbar.setBackgroundColor(
                    activity.getResources().getColor(R.color.transparent));
            activity.frame_expand_content.setVisibility(View.VISIBLE);
            activity.frame_praise.setVisibility(View.VISIBLE);
            activity.toolbar.setVisibility(View.VISIBLE);
            activity.iv_action_praise.setVisibility(View.GONE);
            activity.iv_action_share.setVisibility(View.GONE);
            activity.iv_action_more.setVisibility(View.VISIBLE);
        }
    }
}
