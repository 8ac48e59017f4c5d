/*
 * Bottom sheet that offers an update, showing the feature text from argument "msg" and the version
 * from "latest_version", and reports the later or update choice to its host as an UpdateListener.
 * onAttach takes the host as listener, onCreate reads the arguments, onCreateDialog opens the
 * sheet fully expanded, and onCreateView inflates, binds and fills the text and sets up the tip
 * link. Button taps reach onViewClicked through the debounced listeners set up in
 * UpdateBottomSheetDialog_ViewBinding.
 */
package com.privinia.ui.app_update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wowfie.R;

import callbacks.UpdateListener;

public class UpdateBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_feature)
    public TextView tvFeature;
    @BindView(R.id.tv_info)
    public TextView tvInfo;

    public String message;
    /**
     * Appended to the subtitle in onCreateView; if the argument is absent, the concatenation shows
     * the text null.
     */
    public String latestVersion;
    public UpdateListener listener;
    public UpdatePopupTipDialog popupTipDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement UpdateListener; otherwise attaching fails with a
            // ClassCastException that names the context.
            listener = (UpdateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null, so the fragment has to be created with an arguments
        // bundle.
        message = getArguments().getString("msg");
        latestVersion = getArguments().getString("latest_version");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The design_bottom_sheet view is looked up once the dialog is shown, and its behavior is
        // configured at that point.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                FrameLayout bottomSheet =
                        (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Skipping the collapsed state means a downward drag dismisses the sheet instead
                // of stopping halfway.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();

                // getting screen width
                int width = displayMetrics.widthPixels;

                // getting screen height
                int height = displayMetrics.heightPixels;
                // Peek height is the full screen height in pixels, for example 2340 on a
                // 2340-pixel-tall display; false applies it without animation.
                behavior.setPeekHeight(height, false);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_bottom_sheet_layout, container, false);
        ButterKnife.bind(this, view);

        tvFeature.setMovementMethod(new ScrollingMovementMethod());
        tvFeature.setText(message);
        // Shows the subtitle, a space, then the version, for example subtitle plus " 2.1".
        tvInfo.setText(getContext().getString(R.string.rec_update_subtitle) + " " + latestVersion);

        String updateText = getContext().getResources().getString(R.string.update_note);
        SpannableString spannableString = new SpannableString(updateText);
        // Same link setup as ForceUpdateDialog: each tap replaces any tip dialog already showing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (popupTipDialog != null && popupTipDialog.isShowing()) {
                    popupTipDialog.dismiss();
                }

                popupTipDialog = new UpdatePopupTipDialog(getContext());
                popupTipDialog.setCancelable(true);
                popupTipDialog.show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(tvNote.getResources().getColor(R.color.click_here_color));
                ds.setUnderlineText(false);
            }
        };
        // Needs update_note to be at least 46 characters, as the span runs from 36 up to 46.
        spannableString.setSpan(clickableSpan, 36, 46, 0);
        tvNote.setMovementMethod(LinkMovementMethod.getInstance());
        tvNote.setText(spannableString, TextView.BufferType.SPANNABLE);

        return view;
    }


    @OnClick({R.id.btn_later, R.id.btn_update})
    public void onViewClicked(View view) {
        // Ids other than the two buttons fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_later:
                if (listener != null) {
                    listener.onRemindLater();
                }
                break;
            case R.id.btn_update:
                if (listener != null)
                    listener.onUpdateDismissed(2);
                break;
        }
    }
}
