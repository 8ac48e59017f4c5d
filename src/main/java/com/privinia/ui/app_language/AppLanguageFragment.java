/*
 * Lets the user pick the app's display language in a bottom sheet that opens fully expanded. Four
 * check icons mark the choice. onCreateView shows the one for the stored language: the login
 * language for pro users and the guest language otherwise, with English for unknown codes. Tapping
 * a language row moves the check, and Apply reads which check is visible to decide the code. Apply
 * tells the listener and sends the code through one of two Retrofit calls. On success the matching
 * pref is saved, topic subscriptions are updated if the code changed, the sheet closes with a
 * locale event, and the token record is saved with the new language.
 */
package com.privinia.ui.app_language;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.login.AppLangugaeUpdateResponse;
import com.privinia.retrofit.notifications.FcmTokenApiObject;
import com.privinia.retrofit.setting.SettingApiRequest;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.SettingListener;

public class AppLanguageFragment extends BottomSheetDialogFragment {

    /**
     * Set by the host. While it is null, Apply does nothing at all, including the server call.
     */
    public SettingListener listener;
    /**
     * The language code chosen on Apply: "en", "hi", "mr" or "gu". It is a field because the async
     * callbacks read it after the click handler has returned.
     */
    public String selectedLang;
    public AppShareHelper appUtils;
    public AppPreferences prefs;
    /**
     * Rebuilt in each successful callback and passed to SocialActions.saveFcmToken.
     */
    public FcmTokenApiObject fcmTokenObject;

    //Views
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.iv_select_english)
    public ImageView ivSelectEnglish;
    @BindView(R.id.iv_select_hind)
    public ImageView ivSelectHind;
    @BindView(R.id.iv_select_marathi)
    public ImageView ivSelectMarathi;
    @BindView(R.id.iv_select_gujarati)
    public ImageView ivSelectGujarati;

    /**
     * Called only after the server has accepted the change and the pref has been written, so
     * subscribers to the "change_local" event run after the new code is stored. The toast is
     * skipped when the fragment has no context, but the event is still posted and the sheet is
     * still dismissed.
     */
    public final void finishLanguageChange() {
        if (getContext() != null) {
            appUtils.showCustomToast(getContext(), 0, getContext().getResources().getString(R.string.app_display_lang_update_msg));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom style is set here because setStyle only takes effect when called before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.LanguageBottomSheet);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behavior can only be looked up once the dialog is showing, because
        // design_bottom_sheet exists by then. Skipping the collapsed state makes the sheet open at
        // full height and close straight to hidden.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                int width = getActivity().getResources().getDisplayMetrics().widthPixels;
            }
        });
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_app_language, container, false);
        ButterKnife.bind(this, v);

        appUtils = AppShareHelper.getInstance();
        prefs = AppPreferences.getInstance(getContext());

        // Pro users and guests keep their language under different keys, and each read defaults to
        // "en". Any code other than the four handled ones falls into the last branch; for example,
        // a stored "fr" shows the English check.
        String lang = "en";
        if (appUtils.isProUser(getContext())) {
            lang = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            lang = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // Every branch leaves exactly one check visible, and Apply depends on this to find the
        // selection.
        if (lang.equalsIgnoreCase("en")) {
            ivSelectEnglish.setVisibility(View.VISIBLE);
            ivSelectHind.setVisibility(View.GONE);
            ivSelectMarathi.setVisibility(View.GONE);
            ivSelectGujarati.setVisibility(View.GONE);
        } else if (lang.equalsIgnoreCase("hi")) {
            ivSelectEnglish.setVisibility(View.GONE);
            ivSelectHind.setVisibility(View.VISIBLE);
            ivSelectMarathi.setVisibility(View.GONE);
            ivSelectGujarati.setVisibility(View.GONE);
        } else if (lang.equalsIgnoreCase("mr")) {
            ivSelectEnglish.setVisibility(View.GONE);
            ivSelectHind.setVisibility(View.GONE);
            ivSelectMarathi.setVisibility(View.VISIBLE);
            ivSelectGujarati.setVisibility(View.GONE);
        } else if (lang.equalsIgnoreCase("gu")) {
            ivSelectEnglish.setVisibility(View.GONE);
            ivSelectHind.setVisibility(View.GONE);
            ivSelectMarathi.setVisibility(View.GONE);
            ivSelectGujarati.setVisibility(View.VISIBLE);
        } else {
            ivSelectEnglish.setVisibility(View.VISIBLE);
            ivSelectHind.setVisibility(View.GONE);
            ivSelectMarathi.setVisibility(View.GONE);
            ivSelectGujarati.setVisibility(View.GONE);
        }

        return v;
    }

    @OnClick
    public void onViewClicked(View view) {
        // A language row only moves the single visible check. Nothing is saved or sent until Apply
        // is tapped.
        switch (view.getId()) {
            case R.id.iv_english:
                ivSelectEnglish.setVisibility(View.VISIBLE);
                ivSelectHind.setVisibility(View.GONE);
                ivSelectMarathi.setVisibility(View.GONE);
                ivSelectGujarati.setVisibility(View.GONE);
                break;
            case R.id.iv_hindi:
                ivSelectEnglish.setVisibility(View.GONE);
                ivSelectHind.setVisibility(View.VISIBLE);
                ivSelectMarathi.setVisibility(View.GONE);
                ivSelectGujarati.setVisibility(View.GONE);
                break;
            case R.id.iv_gujarati:
                ivSelectEnglish.setVisibility(View.GONE);
                ivSelectHind.setVisibility(View.GONE);
                ivSelectMarathi.setVisibility(View.GONE);
                ivSelectGujarati.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_marathi:
                ivSelectEnglish.setVisibility(View.GONE);
                ivSelectHind.setVisibility(View.GONE);
                ivSelectMarathi.setVisibility(View.VISIBLE);
                ivSelectGujarati.setVisibility(View.GONE);
                break;
            case R.id.btn_apply:
                if (listener != null) {
                    // The visible check decides two values: the display label from string
                    // resources goes to the listener, and the two-letter code goes into
                    // selectedLang for the server and prefs.
                    if (ivSelectEnglish.getVisibility() == View.VISIBLE) {
                        listener.setSelectedLanguage(getResources().getString(R.string.english));
                        selectedLang = "en";
                    } else if (ivSelectHind.getVisibility() == View.VISIBLE) {
                        listener.setSelectedLanguage(getResources().getString(R.string.hindi));
                        selectedLang = "hi";
                    } else if (ivSelectMarathi.getVisibility() == View.VISIBLE) {
                        listener.setSelectedLanguage(getResources().getString(R.string.marathi));
                        selectedLang = "mr";
                    } else if (ivSelectGujarati.getVisibility() == View.VISIBLE) {
                        listener.setSelectedLanguage(getResources().getString(R.string.gujarati));
                        selectedLang = "gu";
                    }
                    // The spinner stays up until a callback hides it. Every success, error-status
                    // and failure path below sets it back to GONE.
                    progressCircular.setVisibility(View.VISIBLE);
                    if (appUtils.isProUser(getContext())) {
                        final int userId = prefs.getInt(0, PrefKeys.USER_ID);
                        // Pro users are updated by user id and the chosen code. enqueue returns at
                        // once, and the callbacks run later, after this handler has finished.
                        RetrofitClient.getRetrofitInstance(9000L).create(SettingApiRequest.class)
                                .updateAppLanguage(userId, selectedLang)
                                .enqueue(new Callback<AppLangugaeUpdateResponse>() {
                                    @Override
                                    public void onResponse(final Call<AppLangugaeUpdateResponse> call, final Response<AppLangugaeUpdateResponse> response) {
                                        if (response.isSuccessful()) {
                                            // The old value is read before the put below, so the
                                            // comparison can see whether the language really
                                            // changed. For example, old "en" and new "hi" calls
                                            // updateTopicSubscriptions("en", "hi"). Choosing "en"
                                            // again writes the same code and skips that call.
                                            String oldLang = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
                                            progressCircular.setVisibility(View.GONE);

                                            prefs.putString(PrefKeys.LOGIN_LANGUAGE, selectedLang);
                                            if (!TextUtils.equals(oldLang, selectedLang)) {
                                                AppShareHelper.getInstance().updateTopicSubscriptions(oldLang, selectedLang);
                                            }

                                            // The sheet is dismissed before the token record is
                                            // built. The record then reads the language back from
                                            // the pref that was just written.
                                            finishLanguageChange();

                                            // For a pro user the record carries userId and 1 in
                                            // the next argument; the guest branch passes 0 for
                                            // both.
                                            fcmTokenObject = new FcmTokenApiObject(prefs.getString(PrefKeys.FIREBASE_TOKEN, ""),
                                                    prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"), userId,
                                                    1, prefs.getLong(PrefKeys.GUEST_ID, 0L), Build.MODEL,
                                                    1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    AppShareHelper.wifiIpAddress(progressCircular.getContext()));

                                            SocialActions.saveFcmToken(fcmTokenObject);
                                        } else {
                                            // On a non-success HTTP status the spinner is hidden,
                                            // but nothing is saved and the sheet stays open, so
                                            // the user can tap Apply again.
                                            progressCircular.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(final Call<AppLangugaeUpdateResponse> call, final Throwable t) {
                                        // Only connectivity failures show the offline toast. Other
                                        // failures just hide the spinner and leave prefs and the
                                        // sheet unchanged.
                                        if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                                            appUtils.showCustomToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                                        }
                                        progressCircular.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        // The guest request sends the stored Firebase token, the code, the user id
                        // and device details: model, OS release, local IP and Wi-Fi IP. The user
                        // id is read as an int and widened to long.
                        final long userId = prefs.getInt(0, PrefKeys.USER_ID);
                        final String firebaseToken = prefs.getString(PrefKeys.FIREBASE_TOKEN, "");

                        RetrofitClient.getRetrofitInstance(9000L).create(SettingApiRequest.class)
                                .updateGuestLangApi(firebaseToken, selectedLang, userId, Build.MODEL,
                                        1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                                        AppShareHelper.wifiIpAddress(getActivity()))
                                .enqueue(new Callback<AppLangugaeUpdateResponse>() {
                                    @Override
                                    public void onResponse(final Call<AppLangugaeUpdateResponse> call, final Response<AppLangugaeUpdateResponse> response) {
                                        if (response.isSuccessful()) {
                                            // Same flow as the pro branch, but it reads and writes
                                            // GUEST_LANGUAGE, so a guest's choice leaves the login
                                            // language untouched.
                                            String oldLang = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
                                            progressCircular.setVisibility(View.GONE);

                                            prefs.putString(PrefKeys.GUEST_LANGUAGE, selectedLang);

                                            if (!TextUtils.equals(oldLang, selectedLang)) {
                                                AppShareHelper.getInstance().updateTopicSubscriptions(oldLang, selectedLang);
                                            }

                                            finishLanguageChange();

                                            // Unlike the pro branch, the user-id slot and the
                                            // argument after it are both 0 here, while the
                                            // language comes from GUEST_LANGUAGE.
                                            fcmTokenObject = new FcmTokenApiObject(prefs.getString(PrefKeys.FIREBASE_TOKEN, ""),
                                                    prefs.getString(PrefKeys.GUEST_LANGUAGE, "en"), 0,
                                                    0, prefs.getLong(PrefKeys.GUEST_ID, 0L), Build.MODEL,
                                                    1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    AppShareHelper.wifiIpAddress(progressCircular.getContext()));

                                            SocialActions.saveFcmToken(fcmTokenObject);
                                        } else {
                                            progressCircular.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(final Call<AppLangugaeUpdateResponse> call, final Throwable t) {
                                        if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                                            // As in the pro branch, only connectivity errors get
                                            // the offline toast before the spinner is hidden.
                                            appUtils.showCustomToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                                        }
                                        progressCircular.setVisibility(View.GONE);
                                    }
                                });
                    }

                }
                break;
        }
    }
}
