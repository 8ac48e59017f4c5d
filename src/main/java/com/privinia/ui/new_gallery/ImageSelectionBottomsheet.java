/*
 * Shows a full-height, non-draggable bottom sheet for picking images, with a row of tabs whose
 * first tab loads ImageSelectionFacesFragment into a child container. The sheet registers itself
 * on the default EventBus in onCreate and unregisters in onDestroy. When the string event
 * "close_image_selection_bottomsheet" arrives, it passes the static selectedImage to the listener
 * with either a fresh empty Bundle or the fragment's arguments, depending on origin, and then
 * dismisses. Tab changes after setup go to a BottomsheetTabListener built with this fragment and
 * the tab font, and cancelling from some origins also finishes the host activity.
 */
package com.privinia.ui.new_gallery;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;
import app.gallery.listeners.BottomsheetTabListener;
import app.gallery.listeners.FragmentResultListener;
import app.util.FileContentsAdapter;

public class ImageSelectionBottomsheet extends BottomSheetDialogFragment {
    /**
     * Filled from getArguments() in onCreate, so it is null if no arguments were set; several
     * origins forward it unchanged to the listener.
     */
    public Bundle arguments;
    public FragmentResultListener listener;
    /**
     * Compared case-insensitively in onCancel and onMessageEvent to choose the cancel behaviour
     * and which Bundle goes with the result; it must be non-null because both methods call
     * equalsIgnoreCase on it.
     */
    public String origin;
    /**
     * This is the same default bus that onCreate and onDestroy register with, so the isRegistered
     * checks and the register calls agree.
     */
    public org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
    /**
     * Indexed in step with tabTitles in onCreateView, so icon i belongs to title i.
     */
    public final int[] tabIcons = {
            R.drawable.select_photos_faces,
            R.drawable.select_photos_gallery,
            R.drawable.select_photos_facebook,
            R.drawable.select_photos_instagram,
            R.drawable.select_photos_google
         };
    /**
     * Stays null until onCreate loads the string array, and onCreateView relies on the fragment
     * lifecycle running onCreate first.
     */
    public String[] tabTitles = null;
    @BindView(R.id.tv_select_photo)
    public TextView tvSelectPhoto;
    public View rootView;
    @BindView(R.id.gallery_tabs)
    public TabLayout homeTabs;
    @BindView(R.id.divider_top)
    public View dividerTop;
    @BindView(R.id.divider_bottom)
    public View dividerBottom;
    /**
     * Static, so one value is shared by every instance and outlives each sheet; this class only
     * reads it, at the moment the close event arrives.
     */
    public static String selectedImage ="";
    public static ArrayList selectedImages  =  new ArrayList<>();

    /**
     * Origin and listener are stored exactly as given.
     */
    public ImageSelectionBottomsheet(String origin, FragmentResultListener listener) {
        this.origin =origin;
        this.listener= listener;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Stretch the bottom sheet to the full screen height once it is shown
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // BottomSheetBehavior.from throws if the sheet's layout params are not
            // CoordinatorLayout params, so this depends on the standard bottom sheet dialog
            // layout.
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The full display height becomes the sheet height; for example, heightPixels of 2340
            // sets the sheet to 2340 px tall.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            if (layoutParams != null)
                layoutParams.height = height;

            bottomSheet.setLayoutParams(layoutParams);
            // The sheet is forced open and cannot be dragged down afterwards, so it closes only
            // through cancel or a dismiss call.
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            behaviour.setDraggable(false);
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside touch from these two origins also closes the host activity; any
        // other origin leaves the activity open.
        if (origin.equalsIgnoreCase("add_request") || origin.equalsIgnoreCase("in_app_notif")) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps the fragment from being registered twice, because EventBus throws if the
        // same subscriber registers again.
        if (!eventBus.isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        tabTitles = getResources().getStringArray(R.array.galleryTabsArray);
        arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.image_selection_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);

        tvSelectPhoto.setVisibility(View.GONE);

        dividerTop.setVisibility(View.VISIBLE);
        dividerBottom.setVisibility(View.VISIBLE);
        Typeface poppinsMedium = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
        // Builds tabs for indices 0 to 3, each pairing tabTitles[i] with tabIcons[i].
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = homeTabs.newTab();
            tab.setCustomView(R.layout.editor_widget_gallery_tab_text);
            View view = tab.getCustomView();
            // With no custom view, the whole body is skipped for this index, including
            // homeTabs.addTab(tab).
            if (view != null) {
                TextView txtTab = view.findViewById(R.id.tab);
                ImageView imageViewTabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tab text is 12sp.
                txtTab.setTextSize(2, 12);
                txtTab.setTypeface(poppinsMedium);
                txtTab.setText(tabTitles[i]);
                //Sets drawables to tabs
                txtTab.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
                homeTabs.addTab(tab);
                // Only the first tab gets the active style, the active faces icon and the faces
                // fragment; every other tab gets the plain drawer text colour and no indicator
                // background.
                if (i == 0) {
                    applyTabStyle(txtTab, imageViewTabIndicator, "faces");
                    txtTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);

                    ImageSelectionFacesFragment fragment = new ImageSelectionFacesFragment(origin);
                    FragmentManager fragmentManager = getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();


                    // replace removes whatever is already in container_activity_page before adding
                    // the fragment; commit runs the change asynchronously.
                    transaction.replace(R.id.container_activity_page, fragment, null);
                    transaction.commit();
                } else {
                    txtTab.setTextColor(getResources().getColor(R.color.drawer_text_color));
                    imageViewTabIndicator.setBackgroundResource(0);
                }
            }
        }

        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab is not reported to it.
        homeTabs.addOnTabSelectedListener(new BottomsheetTabListener(this, poppinsMedium));
        TabLayout.Tab tab = homeTabs.getTabAt(0);
        tab.select();


        return rootView;
    }


    /**
     * For "fb", the tab gets a solid blue text colour and the fb indicator. For any other name, it
     * paints the text with a gradient sized to the text. For example, 120 px of measured text at a
     * text size of 36 px gives a gradient from (0,0) to (120,36), and CLAMP repeats the end
     * colours beyond that.
     */
    public void applyTabStyle(TextView textView, ImageView imageViewIndicator, String tabName) {

        if (tabName.equalsIgnoreCase("fb")) {
            textView.setTextColor(Color.parseColor("#2196F3"));
            imageViewIndicator.setBackgroundResource(R.drawable.fb_tab_select);
        } else {
            float txtSize = FileContentsAdapter.measureTextWidth(textView, textView.getPaint());// using measure text, we can measure each and every text which
            //t we are bining dynamically

            Shader textShader = new LinearGradient(0, 0, txtSize, textView.getTextSize(), new int[]{
                    Color.parseColor("#00DBDE"),
                    Color.parseColor("#FC00FF")}, null, Shader.TileMode.CLAMP);

            // While a shader is set on the paint, it overrides the plain text colour when the text
            // is drawn.
            textView.getPaint().setShader(textShader);
            imageViewIndicator.setBackgroundResource(R.drawable.widget_gallery_tab_select);
        }
    }


    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the registration in onCreate, so the sheet receives no events after it is
        // destroyed.
        if (eventBus.isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }


    @org.greenrobot.eventbus.Subscribe
    public void onMessageEvent(String event) {

        // The event string must match exactly, while origin is matched ignoring case; an origin
        // not listed below gets no result and the sheet is not dismissed.
        if (event.equals("close_image_selection_bottomsheet")) {
            // live_banner, edit_profile and add_request receive a new empty Bundle, while the
            // other origins receive the stored arguments. In every branch, the listener is called
            // before dismiss.
            if (origin.equalsIgnoreCase("live_banner")) {
                Bundle bundle =new Bundle();
                listener.onFragmentResult(selectedImage,bundle,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("edit_profile")) {
                Bundle bundle =new Bundle();
                listener.onFragmentResult(selectedImage,bundle,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("module_banner")) {
                listener.onFragmentResult(selectedImage,arguments,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("thin_banner")) {
                listener.onFragmentResult(selectedImage,arguments,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("thick_banner")) {
                listener.onFragmentResult(selectedImage,arguments,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("add_request")) {
                Bundle bundle =new Bundle();
                listener.onFragmentResult(selectedImage,bundle,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("in_app_notif")) {
                listener.onFragmentResult(selectedImage,arguments,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("global_search")) {
                Bundle bundle =new Bundle();
                listener.onFragmentResult(selectedImage,arguments,origin);
                dismiss();
            } else if (origin.equalsIgnoreCase("thick_module_banner")) {
                listener.onFragmentResult(selectedImage,arguments,origin);

                dismiss();
            }

        }
    }

}
