/*
 * Presents a bottom sheet offering gallery or camera for a profile photo. onCreateDialog opens the
 * sheet fully when shown, and onCreateView inflates the layout and binds the two icons.
 * onViewClicked either hands off to an ImageSelectionBottomsheet built with this fragment's source
 * label and result listener, or, for the camera, just closes the sheet. Both branches dismiss this
 * sheet after acting.
 */
package com.privinia.ui.edit_profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.wowfie.R;

import app.gallery.listeners.FragmentResultListener;

import callbacks.ActivityCallback;

public class SelectProfilePhotoFragment extends BottomSheetDialogFragment {
    /**
     * Gates both click branches: the gallery sheet is rebuilt, and the camera cast runs, only when
     * this is non-null.
     */
    public ActivityCallback activityCallback;
    public ImageSelectionBottomsheet imageSelectionSheet;
    public FragmentResultListener listener;

    @BindView(R.id.iv_gallery)
    public ImageView ivGallery;

    @BindView(R.id.iv_camera)
    public ImageView ivCamera;
    /**
     * Passed to ImageSelectionBottomsheet as the caller's source label.
     */
    public String source = "edit_profile";

    /**
     * The no-argument form is what the framework uses when it recreates the fragment, and in that
     * case listener stays null.
     */
    public SelectProfilePhotoFragment() {
    }

    public SelectProfilePhotoFragment(FragmentResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment's normal style; the look comes from the LanguageBottomSheet
        // theme.
        setStyle(0, R.style.LanguageBottomSheet);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {

                // Skipping the collapsed state and then setting state 3, BottomSheetBehavior's
                // expanded state, opens the sheet at full height instead of stopping at a peek
                // height.
                BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setSkipCollapsed(true);

                BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(3);

                int width = SelectProfilePhotoFragment.this.getActivity().getResources().getDisplayMetrics().widthPixels;
            }
        });

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_profile_photo, container, false);

        ButterKnife.bind(this, view);


        return view;
    }

    @OnClick({R.id.iv_gallery, R.id.iv_camera})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.iv_gallery) {

            // A new sheet is built only when activityCallback is set; otherwise the field keeps
            // whatever sheet it already held.
            if (activityCallback != null) {
                imageSelectionSheet = new ImageSelectionBottomsheet(source, listener);
            }
            imageSelectionSheet.setCancelable(true);
            imageSelectionSheet.show(((AppCompatActivity) getActivity())
                    .getSupportFragmentManager(), "imageSelectionBottomsheet.getTag()");
            // Dismissing after show closes this chooser while the gallery sheet stays open in the
            // activity's fragment manager.
            dismiss();

        } else if (id == R.id.iv_camera) {

            ActivityCallback callback = this.activityCallback;
            if (callback != null) {
                // Only checks that the host is the edit-profile screen; no camera action is taken
                ((EditProfileActivity) callback).getClass();
            }
            dismiss();

        }
    }
}
