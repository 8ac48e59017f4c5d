package app.comments;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.comments.PostActivitiesActivity;

/**
 * Listener for handling tab selection events in {@link PostActivitiesActivity}.
 * <p>
 * When a tab is selected, it calls {@link PostActivitiesActivity#openTab}
 * to switch the content displayed in the activity.
 * </p>
 */
public final class PostTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final PostActivitiesActivity activity;

    /**
     * Constructs a new {@code PostTabSelectedListener}.
     *
     * @param activity The parent {@link PostActivitiesActivity} that contains the tabs
     * and the fragment container.
     */
    public PostTabSelectedListener(PostActivitiesActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a tab is selected.
     * <p>
     * This method passes the position of the selected tab to the `openTab`
     * method in the parent activity.
     * </p>
     *
     * @param tab The selected tab.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // extrasBundle is read on each selection, so later changes to it reach openTab; a and c do
        // nothing, so only this callback opens a tab.
        activity.openTab(tab.getPosition(), activity.extrasBundle);
    }

    /**
     * No action.
     *
     * @param tab The tab.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * No action.
     *
     * @param tab The tab.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
