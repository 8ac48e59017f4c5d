/*
 * Shows a bottom sheet that offers a paid upgrade and, for download or share actions, the option
 * of watching a rewarded ad instead. The factory stores the action type and a from-login flag as
 * arguments. onCreateView then picks a layout from a theme preference and keeps the preferences
 * object. onViewCreated reads the arguments and preferences to set the button text and to hide the
 * ad row, offer the ad, or show a countdown. A watch-ad click stores an "Ad Watched" flag and a
 * deadline, which later openings read to count down until the offer returns.
 */
package com.privinia.billing.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.CountdownTimer;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import wj.GridViewModel;

public class ProBottomSheetFragment extends BottomSheetDialogFragment {

    public static String TAG = "ProBottomSheetFragment";
    private static final String ACTION_TYPE = "action_type";
    @BindView(R.id.pro_watch_ad_and_download)
    public TextView proWatchAdAndDownload;
    @BindView(R.id.txt_wait_to_download)
    public TextView txtWaitToDownload;
    @BindView(R.id.pro_btn_continue)
    public TextView proBtnContinue;
    @BindView(R.id.tv_or)
    public TextView tvOr;
    @BindView(R.id.ll_watch_ad)
    public LinearLayout llWatchAd;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Assigned in onCreateView and read in onViewCreated, onTick and OnClick, so it relies on
     * onCreateView having run first.
     */
    private AppPreferences sharedPreferenceUtils;
    /**
     * Holds at most one countdown: onViewCreated cancels any previous timer before assigning a new
     * one, and onStop cancels it.
     */
    private CountdownTimer timer;
    private String actionType;
    private boolean isFromLogin;
    private RewardedAd mRewardedAd;
    private GridViewModel adsLoadingViewModel;
    private CreateGridResultsDataAdapter.CollectionV4ViewHolder holder;
    private int position;

    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * The two argument keys are read back in onViewCreated. actionType must be non-null whenever
     * the watch-ad row is shown, because it is compared by calling equals on it.
     */
    public static ProBottomSheetFragment newInstance(String actionType, boolean isLoginFrag) {
        ProBottomSheetFragment fragment = new ProBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_TYPE, actionType);
        args.putBoolean("is_from_login", isLoginFrag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from the show listener, once the dialog's design_bottom_sheet container exists, and
     * puts its behavior in the expanded state so the sheet opens fully rather than at peek height.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick({R.id.pro_btn_continue, R.id.ll_watch_ad})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_watch_ad:
                // Acts only while the label holds one of the two offer strings. While the
                // countdown text is showing, or for action types that never set those strings, a
                // click on the row does nothing.
                if (proWatchAdAndDownload.getText().toString().equals(getResources().getString(R.string.watch_ad_download))
                        || proWatchAdAndDownload.getText().toString().equals(getResources().getString(R.string.watch_ad_share))) {
                    AppShareHelper.getInstance().showRewardedAd(getContext(), "pro_account", adsLoadingViewModel, actionType, holder, position);
                    // The flag and deadline are written right after the ad is requested, not from
                    // its outcome. onViewCreated reads them on later openings to show a countdown
                    // instead of the offer.
                    sharedPreferenceUtils.putBoolean("Ad Watched", true);
                    // The deadline is now plus 14400 minutes, or 240 hours. For example, now =
                    // 1,000,000 ms gives 1,000,000 + 864,000,000 = 865,000,000 ms.
                    sharedPreferenceUtils.putLong(PrefKeys.SAVED_TIME, Calendar.getInstance().getTimeInMillis() + TimeUnit.MINUTES.toMillis(14400L));
                    ShareHelper.logEvent("Pro_ScreenOne_Click_WatchAd");
                    dismiss();
                }
                break;
            case R.id.pro_btn_continue:
                // Pro users go straight to the billing sheet. Everyone else gets the login sheet
                // with the billing_flow argument.
                if (AppShareHelper.getInstance().isProUser(getContext())) {
                    BillingBottomSheetFragment.newInstance().show(getActivity().getSupportFragmentManager(), "CreateGrid");
                } else {
                    FacebookLoginFragment facebookLoginFragment =
                            FacebookLoginFragment.newInstance("", "billing_flow",
                                    false, true);
                    facebookLoginFragment.setCancelable(true);
                    facebookLoginFragment.show(getActivity().getSupportFragmentManager(),
                            facebookLoginFragment.getTag());
                }
                ShareHelper.logEvent("Pro_ScreenOne_Click_GetProButton");
                // Both branches dismiss this sheet after showing the next one.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the dialog instance from the super class
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Get a reference to the bottom sheet view and configure it
        dialog.setOnShowListener(dialog1 -> {
            // The cast holds because BottomSheetDialogFragment's onCreateDialog returns a
            // BottomSheetDialog.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        AppPreferences prefs = AppPreferences.getInstance(getContext());
        // IS_DARK_THEME_PAUSE false selects the black layout and true selects the white one.
        // onTick checks the same flag to choose its text and span colors.
        if (!prefs.getBoolean(PrefKeys.IS_DARK_THEME_PAUSE, false)) {
            view = inflater.inflate(R.layout.fragment_pro_black_bottom_sheet, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_pro_white_bottom_sheet, container, false);
        }
        ButterKnife.bind(this, view);
        sharedPreferenceUtils = AppPreferences.getInstance(getContext());
        ShareHelper.logEvent("Pro_ScreenOne");
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null when no countdown was started. Otherwise it repeats the two steps onViewCreated
        // uses before replacing a timer: it removes message 1 from the timer's handler and sets
        // its cancelled flag.
        if (timer != null) {
            // Cancel the running countdown
            timer.handler.removeMessages(1);
            timer.cancelled = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adsLoadingViewModel = new ViewModelProvider(getActivity()).get(GridViewModel.class);
        actionType = getArguments().getString(ACTION_TYPE);
        isFromLogin = getArguments().getBoolean("is_from_login");
        // IS_FREE_TRIAL_PAUSE false gives the trial label and true gives the unlimited label. This
        // runs before the from-login return, so the button text is set on every path.
        if (!sharedPreferenceUtils.getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
            proBtnContinue.setText(getContext().getResources().getString(R.string.pro_trial_msg));
        } else {
            proBtnContinue.setText(getContext().getResources().getString(R.string.pro_unlimited));
        }

        // Coming from the login flow, the ad row and its separator are hidden and no countdown
        // starts.
        if (isFromLogin) {
            llWatchAd.setVisibility(View.GONE);
            tvOr.setVisibility(View.GONE);
            return;
        }

        // There are three outcomes. The pause flag hides the ad row; otherwise the offer shows if
        // no ad is recorded as watched, or a countdown to the stored deadline shows if one is.
        if (!sharedPreferenceUtils.getBoolean(PrefKeys.IS_PAUSE_PRO_ACCOUNT_WATCH_AD, false)) {
            if (!sharedPreferenceUtils.getBoolean("Ad Watched", false)) {
                llWatchAd.setVisibility(View.VISIBLE);
                tvOr.setVisibility(View.VISIBLE);
                // Any other action type leaves the label as inflated, and the click handler then
                // ignores the row.
                if (actionType.equals("download")) {
                    proWatchAdAndDownload.setText(getResources().getString(R.string.watch_ad_download));
                } else if (actionType.equals("share")) {
                    proWatchAdAndDownload.setText(getResources().getString(R.string.watch_ad_share));
                }
            } else {
                llWatchAd.setVisibility(View.VISIBLE);
                tvOr.setVisibility(View.VISIBLE);
                long getTime = sharedPreferenceUtils.getLong(PrefKeys.SAVED_TIME, 0L);
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Milliseconds left until the stored deadline; for example, a deadline 90 s away
                // gives 90,000. A missing SAVED_TIME reads as 0, which gives a negative value.
                long diffSaveTimeAndCurrentTime = getTime - currentTime;

                if (timer != null) {
                    timer.handler.removeMessages(1);
                    timer.cancelled = true;
                }
                (timer = new CountdownTimer(diffSaveTimeAndCurrentTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into parts. For example, 3,725,000 ms gives
                        // hours 1, minutes 2, seconds 5 and strTime "01:02:05". Hours are not
                        // wrapped at 24, so 240 hours shows as "240:00:00".
                        int seconds = (int) (millisUntilFinished / 1000) % 60;
                        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                        int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                        // Removes the ad icon while the countdown text is shown; onFinish puts it
                        // back.
                        proWatchAdAndDownload.setCompoundDrawables(null, null, null, null);
                        if (!sharedPreferenceUtils.getBoolean(PrefKeys.IS_DARK_THEME_PAUSE, false)) {
                            proWatchAdAndDownload.setTextColor(getContext().getResources().getColor(R.color.white, null));
                        } else {
                            proWatchAdAndDownload.setTextColor(getContext().getResources().getColor(R.color.black, null));
                        }
                        String strTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                        String waitTime;
                        if (actionType.equals("download")) {
                            waitTime = getContext().getString(R.string.watch_ad_timer_download, strTime);
                        } else if (actionType.equals("share")) {
                            waitTime = getContext().getString(R.string.watch_ad_timer_share, strTime);
                        } else {
                            waitTime = "";
                        }
                        // Only the time digits get the accent span, located by their first index
                        // in the formatted message. Its color also follows the dark-theme flag.
                        SpannableString ss1 = new SpannableString(waitTime);
                        if (waitTime.indexOf(strTime) < 0) {
                            // No time digits in the message, so there is nothing to color.
                        } else if (!sharedPreferenceUtils.getBoolean(PrefKeys.IS_DARK_THEME_PAUSE, false)) {
                            ForegroundColorSpan fcs1 = new ForegroundColorSpan(getContext().getColor(R.color.watch_ad_color));
                            ss1.setSpan(fcs1, waitTime.indexOf(strTime), waitTime.indexOf(strTime) + strTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            ForegroundColorSpan fcs1 = new ForegroundColorSpan(getContext().getColor(R.color.rate_us_first_gradient));
                            ss1.setSpan(fcs1, waitTime.indexOf(strTime), waitTime.indexOf(strTime) + strTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // SPANNABLE keeps the color span on the label's text.
                        proWatchAdAndDownload.setText(ss1, TextView.BufferType.SPANNABLE);
                    }

                    @Override
                    public void onFinish() {
                        // Restores the icon and an offer label, so the click handler's label check
                        // passes again. The "Ad Watched" flag is not cleared here.
                        proWatchAdAndDownload.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.pro_watch_ad), null, null, null);
                        if (actionType.equals("download")) {
                            proWatchAdAndDownload.setText(getResources().getString(R.string.watch_ad_download));
                        } else if (actionType.equals("share")) {
                            proWatchAdAndDownload.setText(getResources().getString(R.string.watch_ad_share));
                        }
                    }
                }).start();
            }
        } else {
            llWatchAd.setVisibility(View.GONE);
            tvOr.setVisibility(View.GONE);
        }
    }


    /**
     * Must be called before the watch-ad click for these values to reach showRewardedAd. Otherwise
     * holder stays null and position stays 0 when passed on.
     */
    public void setAdapterReference(CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
