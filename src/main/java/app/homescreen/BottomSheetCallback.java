/*
 * Reacts to bottom-sheet state changes on the home screen. State 5 tears the sheet down: it
 * refreshes the gallery tab, resets the static bottomSheetMode to 0, hides the frame, shows the
 * widget headers only on tab 1 and refreshes the login button. Every other state shows the frame
 * and hides the headers and the login button.
 */
package app.homescreen;

import android.view.View;

import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AnchorBottomSheetBehavior;

public final class BottomSheetCallback extends AnchorBottomSheetBehavior.AnchorSheetCallback {

    public final HomeScreenActivity activity;

    public BottomSheetCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int newState) {
        // React to state change
        if (newState == 5) {
            activity.updateGalleryTab(activity.galleryTabIndex, activity.galleryImageUrl);
            HomeScreenActivity.bottomSheetMode = 0;
            activity.frame_bottom_sheet.setVisibility(View.GONE);
            // The headers belong only to tab position 1; any other tab keeps them hidden.
            if (activity.homeTabs.getSelectedTabPosition() == 1) {
                activity.tvWidgetHeader.setVisibility(View.VISIBLE);
                activity.ll_pointer_header.setVisibility(View.VISIBLE);
            } else {
                activity.tvWidgetHeader.setVisibility(View.GONE);
                activity.ll_pointer_header.setVisibility(View.GONE);
            }
            // Brings back the login button that the other branch hides.
            activity.updateLoginButton();
        } else {
            activity.frame_bottom_sheet.setVisibility(View.VISIBLE);
            activity.tvWidgetHeader.setVisibility(View.GONE);
            activity.ll_pointer_header.setVisibility(View.GONE);
            activity.loginFloatingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnchorReached() {

    }
}
