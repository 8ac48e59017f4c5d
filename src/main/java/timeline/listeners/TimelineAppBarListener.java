/*
 * Shows or hides the timeline activity's collapsed-toolbar views as its app bar scrolls, writing
 * straight to the activity's public view fields, so those views must be bound before offsets are
 * reported.
 */
package timeline.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.privinia.ui.user_points_timeline.TimelineActivity;

/**
 * AppBar offset listener for timeline activity.
 * Toggles collapsed toolbar elements based on scroll position.
 */
public final class TimelineAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final TimelineActivity activity;

    public TimelineAppBarListener(TimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset runs from zero down to minus the total scroll range, so its absolute value
        // matches the range only when fully collapsed; offsets in between change nothing and keep
        // the last state.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            // Collapsed state
            activity.tv_collapsed_points.setVisibility(View.VISIBLE);
            activity.tv_collapsed_username.setVisibility(View.VISIBLE);
            activity.iv_collapsed_coins.setVisibility(View.VISIBLE);
            activity.tv_user_name.setVisibility(View.GONE);
        } else if (verticalOffset == 0) {
            // Expanded state
            activity.tv_collapsed_points.setVisibility(View.GONE);
            activity.tv_collapsed_username.setVisibility(View.GONE);
            activity.iv_collapsed_coins.setVisibility(View.GONE);
            activity.tv_user_name.setVisibility(View.VISIBLE);
        }
    }
}
