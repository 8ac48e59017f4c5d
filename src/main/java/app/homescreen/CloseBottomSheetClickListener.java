/*
 * Close button for the bottom sheet. It hides the frame and shows the widget headers only when tab
 * position 1 is selected, the same way the state-5 branch of BottomSheetCallback does. It then
 * asks the activity to hide the sheet.
 */
package app.homescreen;

import android.view.View;

import com.privinia.ui.drawer.HomeScreenActivity;

public final class CloseBottomSheetClickListener implements View.OnClickListener {

    public final HomeScreenActivity activity;

    public CloseBottomSheetClickListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.frame_bottom_sheet.setVisibility(View.GONE);
        if (activity.homeTabs.getSelectedTabPosition() == 1) {
            activity.tvWidgetHeader.setVisibility(View.VISIBLE);
            activity.ll_pointer_header.setVisibility(View.VISIBLE);
        } else {
            activity.tvWidgetHeader.setVisibility(View.GONE);
            activity.ll_pointer_header.setVisibility(View.GONE);
        }
        // Runs last, after the frame and headers have already been set.
        activity.hideBottomSheet();
    }
}
