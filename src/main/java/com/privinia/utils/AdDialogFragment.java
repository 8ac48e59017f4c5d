/*
 * A dialog for a reward action, chosen by the "rewardType" argument ("download" or "share"). The
 * dialog window is made untitled and transparent before any content is set. The view is then
 * inflated and bound through ButterKnife, and the argument is read. Once the view exists, the
 * header image and title text are picked for the reward type and a 3000 ms AdCountdownTimer is
 * started. The skip handler shows a cancel toast for that type, logs a skip event and dismisses
 * the dialog. When the fragment is destroyed, the timer is cancelled.
 */
package com.privinia.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import androidx.core.content.ContextCompat;

import com.wowfie.R;

public class AdDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title_msg)
    public TextView tvTitleMsg;
    @BindView(R.id.tv_timer)
    public TextView tvTimer;
    @BindView(R.id.iv_header)
    public ImageView iv_header;

    /**
     * Stays null until onCreateView reads the argument; onViewCreated and onclick call equals on
     * it, so the argument must be supplied.
     */
    public String rewardType = null;
    public long durationMillis;

    public AdCountdownTimer countDownTimer;
    public com.privinia.utils.AdDialogFragment.AdDialogCallback callback;

    public interface AdDialogCallback {

    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Make dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_ad, container);
        // ButterKnife resolves AdDialogFragment_ViewBinding, which fills the three view fields and
        // wires the no-thanks click to onclick.
        ButterKnife.bind(this, v);
        if (getArguments() != null) {
            rewardType = getArguments().getString("rewardType");
        }
        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer does not act on a destroyed fragment; clearing the
        // field drops the reference.
        countDownTimer.cancel();
        countDownTimer = null;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For a type other than the two handled, the header is left unchanged and a null is
        // formatted into the title string, which shows as "null".
        String rewardTypeString = null;
        if (rewardType.equals("download")) {
            iv_header.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.download_interstitial));
            rewardTypeString = getContext().getResources().getString(R.string.download);
        } else if (rewardType.equals("share")) {
            iv_header.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share_interstitial));
            rewardTypeString = getContext().getResources().getString(R.string.share);
        }
        tvTitleMsg.setText(getString(R.string.ad_dialog_title_msg, rewardTypeString));

        // The timer receives this fragment so its ticks can reach the dialog's views.
        countDownTimer = new AdCountdownTimer(this, 3000);
        countDownTimer.start();
    }

    /**
     * No ids are given here; the click is attached to tv_no_thanks by NoThanksClickListener in the
     * binding class.
     */
    @OnClick
    public void onclick() {
        if (rewardType.equals("download")) {
            AppShareHelper.getInstance().showToast(getContext(), Toast.LENGTH_SHORT, getContext().getResources().getString(R.string.download_cancel));
        } else if (rewardType.equals("share")) {
            AppShareHelper.getInstance().showToast(getContext(), Toast.LENGTH_SHORT, getContext().getResources().getString(R.string.share_cancel));
        }

        ShareHelper.logEvent("Ad_Rewarded_Interstial_Skip");
        getDialog().dismiss();
    }


}
