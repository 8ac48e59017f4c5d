/*
 * When the bottom sheet dialog appears, forces its sheet straight to the expanded state, gives it
 * a transparent background, sets the peek height to the full screen height and lets a touch
 * outside cancel it.
 */
package loginsheet;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.wowfie.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final FacebookLoginFragment fragment;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, FacebookLoginFragment fragment) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog d = bottomSheetDialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state means a sheet dragged down after expanding goes to hidden
        // rather than stopping at the peek height.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog shows.
        DisplayMetrics displayMetrics = fragment.requireActivity().getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        behavior.setPeekHeight(screenHeight, false);

        d.setCanceledOnTouchOutside(true);
    }
}
