/*
 * Full-screen, untitled dialog that shows update feature text and one update button, which reports
 * onUpdateDismissed(1) to the listener. A clickable span in the note opens an UpdatePopupTipDialog
 * and replaces any tip dialog still showing. The view fields are filled by ButterKnife through
 * ForceUpdateDialog_ViewBinding once the layout is set.
 */
package com.privinia.ui.app_update;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wowfie.R;

import dialogs.AppDialog;

import callbacks.UpdateListener;

public class ForceUpdateDialog extends AppDialog {

    @BindView(R.id.btn_update)
    public Button btnUpdate;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_feature)
    public TextView tvFeature;

    /**
     * May be null, in which case a tap on the update button does nothing.
     */
    public UpdateListener listener;
    public String feartureText;
    public Context context;

    /**
     * Keeps the latest tip dialog so that a repeat tap can dismiss it before a new one is made.
     */
    public UpdatePopupTipDialog popupTipDialog;

    public ForceUpdateDialog(Context context, String message, UpdateListener listener) {
        super(context, R.style.full_screen_dialog);
        this.context = context;
        this.feartureText = message;
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_force_update);
        // Must follow setContentView, since the binding looks views up in the content; the fields
        // are null until then.
        ButterKnife.bind(this);
        // Applied after the content is set, so the window fills the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Lets long feature text scroll inside its own TextView.
        tvFeature.setMovementMethod(new ScrollingMovementMethod());
        tvFeature.setText(feartureText);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bottom sheet's update button passes 2, so the listener can tell which
                    // dialog the tap came from.
                    listener.onUpdateDismissed(1);
                }
            }
        });

        String updateText = context.getResources().getString(R.string.update_note);
        SpannableString spannableString = new SpannableString(updateText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (popupTipDialog != null && popupTipDialog.isShowing()) {
                    popupTipDialog.dismiss();
                }

                popupTipDialog = new UpdatePopupTipDialog(context);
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
        // Characters 36 up to, but not including, 46 of update_note become the link, so that
        // string must be at least 46 characters long or setSpan throws.
        spannableString.setSpan(clickableSpan, 36, 46, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvNote.setMovementMethod(LinkMovementMethod.getInstance());
        tvNote.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
