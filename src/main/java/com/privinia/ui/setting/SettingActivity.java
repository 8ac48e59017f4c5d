/*
 * Settings screen with rows for edit profile, the language sheet, connected accounts and logout,
 * plus a delete menu item. onCreate binds the layout by hand, onResume loads preferences and shows
 * rows by pro or guest state, and onClick routes row taps. A confirmed logout sends an
 * asynchronous request; on success clearSession signs out of the google and facebook clients and
 * resets stored user data to guest values. prefs and appUtils are first set in onResume, so every
 * handler relies on it having run.
 */
package com.privinia.ui.setting;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.base.BaseActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.privinia.PriviNia;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.setting.SettingApiRequest;
import com.privinia.ui.app_language.AppLanguageFragment;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.WowfieAlertDialog;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;

import settings.SettingListener;

import okhttp3.ResponseBody;

import app.cutout.AppPreferences;

import ui.SettingBinding;

import views.ToolbarBinding;

public class SettingActivity extends BaseActivity implements View.OnClickListener, WowfieAlertDialog.AlertDialogListener, DeleteAccountDialog.Callback, SettingListener {

    /**
     * Set to null in onDestroy; asynchronous callbacks check it before touching views.
     */
    public SettingBinding binding = null;
    private ToolbarBinding toolbarBinding = null;
    /**
     * Assigned in onResume rather than onCreate.
     */
    AppPreferences prefs;
    public AppShareHelper appUtils;
    private AppLanguageFragment languageFragment;
    private WowfieAlertDialog logoutDialog;
    private DeleteAccountDialog deleteDialog;
    /**
     * Fetched before super.onCreate; clearSession signs out and revokes access through it when it
     * is non-null.
     */
    private GoogleSignInClient googleClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The application context is cast to PriviNia to reach its appComponent, and the client is
        // fetched before super.onCreate runs.
        googleClient = ((PriviNia) getApplicationContext()).appComponent.googleClientProvider.get();
        super.onCreate(savedInstanceState);
        // binds the layout's views; a missing one fails with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId is set to the ID about to be looked up, so a break out of the block reports
        // the first view that was not found.
        int missingId = R.id.cl_connected_account;
        bind:
        {
            ConstraintLayout clConnectedAccount = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cl_connected_account);
            if (clConnectedAccount == null) break bind;
            missingId = R.id.cl_edit_profile;
            ConstraintLayout clEditProfile = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cl_edit_profile);
            if (clEditProfile == null) break bind;
            missingId = R.id.cl_language_setting;
            ConstraintLayout clLanguageSetting = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cl_language_setting);
            if (clLanguageSetting == null) break bind;
            missingId = R.id.cl_logout;
            ConstraintLayout clLogout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cl_logout);
            if (clLogout == null) break bind;
            missingId = R.id.iv_connected_account;
            ImageView ivConnectedAccount = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_connected_account);
            if (ivConnectedAccount == null) break bind;
            missingId = R.id.iv_edit_profile;
            ImageView ivEditProfile = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_edit_profile);
            if (ivEditProfile == null) break bind;
            missingId = R.id.iv_language;
            ImageView ivLanguage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_language);
            if (ivLanguage == null) break bind;
            missingId = R.id.iv_logout;
            ImageView ivLogout = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_logout);
            if (ivLogout == null) break bind;
            missingId = R.id.new_toolbar;
            View newToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.new_toolbar);
            if (newToolbar == null) break bind;

            // The toolbar has its own check. If iv_backarrow is absent, tvPageTitle stays null and
            // the error names iv_backarrow; otherwise it names tv_page_title only when that view
            // is absent.
            int toolbarMissingId = R.id.iv_backarrow;
            ImageView ivBackarrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(newToolbar, R.id.iv_backarrow);
            Toolbar toolbar = null;
            TextView tvPageTitle = null;
            if (ivBackarrow != null) {
                // newToolbar itself is used as the Toolbar and is passed to ToolbarBinding in two
                // places.
                toolbar = (Toolbar) newToolbar;
                tvPageTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(newToolbar, R.id.tv_page_title);
                toolbarMissingId = R.id.tv_page_title;
            }
            if (tvPageTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(newToolbar.getResources().getResourceName(toolbarMissingId)));
            }
            ToolbarBinding toolbarViews = new ToolbarBinding(toolbar, ivBackarrow, toolbar, tvPageTitle);

            missingId = R.id.progress_circular;
            ProgressBar progressCircular = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress_circular);
            if (progressCircular == null) break bind;
            missingId = R.id.tv_connected_account;
            // These four text views are only checked for presence; the binding keeps none of them.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_connected_account) == null) break bind;
            missingId = R.id.tv_edit_profile;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_edit_profile) == null) break bind;
            missingId = R.id.tv_language_setting;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_language_setting) == null) break bind;
            missingId = R.id.tv_logout;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_logout) == null) break bind;
            missingId = R.id.tv_selected_language;
            TextView tvSelectedLanguage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_selected_language);
            if (tvSelectedLanguage == null) break bind;

            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new SettingBinding(root, clConnectedAccount, clEditProfile, clLanguageSetting, clLogout,
                    ivConnectedAccount, ivEditProfile, ivLanguage, ivLogout, toolbarViews, progressCircular,
                    tvSelectedLanguage);
            toolbarBinding = toolbarViews;
            setContentView(root);
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a logout response arriving later finds binding null
        // and leaves the spinner alone.
        binding = null;
        toolbarBinding=null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete_menu:
                // An open delete dialog is dismissed before a new one is built, so only one is
                // shown; this activity is passed as its callback.
                if (deleteDialog != null)
                    deleteDialog.dismiss();
                deleteDialog = new DeleteAccountDialog(SettingActivity.this, SettingActivity.this);
                deleteDialog.setCancelable(true);
                deleteDialog.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume; onClick, onPositiveClick and clearSession read them, so they work
        // only after the first onResume.
        prefs= AppPreferences.getInstance(this);
        appUtils = AppShareHelper.getInstance();
        toolbarBinding.pageTitle.setText(getResources().getString(R.string.settings));
        toolbarBinding.pageTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        // Pro users see all four rows and get the toolbar as action bar with an empty title.
        // Others see only the language and connected-account rows.
        if (appUtils.isProUser(this)) {
            binding.clEditProfile.setVisibility(View.VISIBLE);
            binding.clLanguageSetting.setVisibility(View.VISIBLE);
            binding.clConnectedAccount.setVisibility(View.VISIBLE);
            binding.clLogout.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbarBinding.toolbar);
            getSupportActionBar().setTitle("");
        } else {
            binding.clEditProfile.setVisibility(View.GONE);
            binding.clLanguageSetting.setVisibility(View.VISIBLE);
            binding.clConnectedAccount.setVisibility(View.VISIBLE);
            binding.clLogout.setVisibility(View.GONE);
        }
        String selectedLang;
        // The same pro check picks the language key: LOGIN_LANGUAGE for pro users, GUEST_LANGUAGE
        // otherwise, both defaulting to en.
        if (appUtils.isProUser(this)) {
            selectedLang = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            selectedLang = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // Codes are compared ignoring case. A code other than en, hi, mr or gu leaves the label as
        // it was.
        if (selectedLang.equalsIgnoreCase("en")) {
            binding.tvSelectedLanguage.setText(getResources().getString(R.string.english));
        } else if (selectedLang.equalsIgnoreCase("hi")) {
            binding.tvSelectedLanguage.setText(getResources().getString(R.string.hindi));
        } else if (selectedLang.equalsIgnoreCase("mr")) {
            binding.tvSelectedLanguage.setText(getResources().getString(R.string.marathi));
        } else if (selectedLang.equalsIgnoreCase("gu")) {
            binding.tvSelectedLanguage.setText(getResources().getString(R.string.gujarati));
        }
        // Listeners are set again on each resume, hidden rows included.
        toolbarBinding.backArrow.setOnClickListener(this);
        binding.clEditProfile.setOnClickListener(this);
        binding.clLanguageSetting.setOnClickListener(this);
        binding.clConnectedAccount.setOnClickListener(this);
        binding.clLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by the tapped view's ID; the back arrow's ID belongs to the toolbar layout.
        switch (v.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
            case R.id.cl_edit_profile:
                // The stored user ID goes into both user_id and other_profile_id.
                int userId = prefs.getInt(0, PrefKeys.USER_ID);
                Intent intent = new Intent(this, EditProfileActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("other_profile_id", userId);
                intent.putExtra("is_from_praise_action", false);
                this.startActivity(intent);
                break;
            case R.id.cl_language_setting:
                // The sheet is created once and reused; its listener is set to this activity on
                // every tap before it is shown.
                if (languageFragment == null)
                    languageFragment = new AppLanguageFragment();
                languageFragment.setCancelable(true);
                languageFragment.listener = this;
                languageFragment.show(getSupportFragmentManager(), "exampleBottomSheet");
                break;
            case R.id.cl_connected_account:
                Intent connectedAccountIntent = new Intent(this, ConnectedAccountsActivity.class);
                startActivity(connectedAccountIntent);
                break;
            case R.id.cl_logout:
                // Only one logout dialog is kept. It is non-cancelable and gets this activity as
                // its AlertDialogListener.
                if (logoutDialog != null)
                    logoutDialog.dismiss();
                logoutDialog = new WowfieAlertDialog(SettingActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no), getResources().getString(R.string.logout), getResources().getString(R.string.logout_msg), this);
                logoutDialog.setCancelable(false);
                logoutDialog.show();
                break;
        }
    }

    @Override
    public void onPositiveClick() {
        // Shows the spinner, then queues the logout request without blocking. Retrofit on Android
        // delivers the callbacks below on the main thread.
        binding.progressCircular.setVisibility(View.VISIBLE);
        int userId = prefs.getInt(0, PrefKeys.USER_ID);
        int loginAuditId = prefs.getInt(0, PrefKeys.LOGIN_AUDIT_ID);
        // GUEST_ID is read as a long, unlike the int user and audit IDs. The firebase token
        // defaults to an empty string and the language to en.
        long guestId = prefs.getLong(PrefKeys.GUEST_ID, 0);
        SettingApiRequest apiInterface = RetrofitClient.getRetrofitInstance(9000).create(SettingApiRequest.class);
        retrofit2.Call<ResponseBody> api = apiInterface.logout(guestId, userId, loginAuditId, prefs.getString(PrefKeys.FIREBASE_TOKEN, ""), prefs.getString(PrefKeys.GUEST_LANGUAGE, "en"));
        api.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                // The spinner is hidden on every response. When response.isSuccessful() is false the user
                // stays logged in and a logout-failed toast is shown.
                if (binding != null)
                    binding.progressCircular.setVisibility(View.GONE);
                // Only a successful response clears the session, with isLogout true so the logout
                // toast is picked.
                if (response.isSuccessful()) {
                    clearSession(true);
                } else {
                    appUtils.showCustomToast(SettingActivity.this, 0, "Logout Failed");
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Throwable t) {
                // Connectivity failures show the offline message through onDisconnected; any other
                // throwable shows the failure toast. Either way nothing stored is changed.
                if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                    onDisconnected();
                } else {
                    appUtils.showCustomToast(SettingActivity.this, 0, "Logout Failed");
                }

                // Unlike onResponse, the spinner is hidden after the toast here.
                if (binding != null)
                    binding.progressCircular.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDeleteAccount(String reason) {
    }

    /** The language sheet applied a language: the row shows its name. */
    @Override
    public void setSelectedLanguage(String language) {
        binding.tvSelectedLanguage.setText(language);
    }

    @Override
    public void onDisconnected() {
        // Same offline message that onFailure shows for connectivity errors.
        appUtils.showCustomToast(this, 0, getResources().getString(R.string.offline_text_snackbar));
    }

    @Override
    public void onConnected2() {
    }

    /**
     * Clears the local session whatever server call came before. isLogout only picks the toast
     * text: true for logout, false for account deletion. It neither finishes this activity nor
     * navigates away.
     */
    public void clearSession(boolean isLogout) {
        if (googleClient != null) {
            // Both calls return tasks that are not awaited, so the method carries on while they
            // run.
            googleClient.signOut();
            googleClient.revokeAccess();
        }

        // clear the social login session
        com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
        // Setting the current token and profile to null ends the facebook session in this app. The
        // express login flag is also turned off in the login manager's own preferences.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        com.facebook.Profile.setCurrentProfile(null);
        SharedPreferences.Editor editor = loginManager.sharedPreferences.edit();
        editor.putBoolean("express_login_allowed", false);
        editor.apply();

        // Stored user data goes back to guest values: USER becomes guest, names and picture URLs
        // empty, flags false except IS_AUTO_FOLLOW_FACEBOOK_VISIBLE, which becomes true.
        prefs.putInt(0, PrefKeys.USER_ID);
        prefs.putBoolean(PrefKeys.IS_PRO_USER, false);
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, false);
        prefs.putBoolean(PrefKeys.IS_AUTO_FOLLOW_FACEBOOK_VISIBLE, true);
        prefs.putString(PrefKeys.USER, "guest");
        prefs.putString(PrefKeys.USER_NAME, "");
        prefs.putString(PrefKeys.USER_PROFILE_PIC, "");
        prefs.putString(PrefKeys.CONNECTED_ACCOUNT, "");
        prefs.putString(PrefKeys.USER_IS_FIRST_REGISTER, "");
        prefs.putBoolean(PrefKeys.IS_USER_DP_UPLOAD, false);
        prefs.putInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
        prefs.putString(PrefKeys.MODERATION_LINK, null);
        prefs.putInt(0, PrefKeys.USER_ROLE_ID);
        prefs.putString(PrefKeys.USER_PROFILE_PIC_HD, "");
        prefs.putBoolean(PrefKeys.IS_USER_DP_UPLOAD, false);

        // Both reads default to en, so if neither key is stored nothing is updated. The login
        // language is passed first, the guest language second.
        if (!prefs.getString(PrefKeys.GUEST_LANGUAGE, "en").equals(prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"))) { // guest language differs from the logged-in one: update topic subscriptions
            AppShareHelper.getInstance().updateTopicSubscriptions(prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"), prefs.getString(PrefKeys.GUEST_LANGUAGE, "en"));
        }

        if (isLogout)
            appUtils.showCustomToast(this, 0, getResources().getString(R.string.logout_success));
        else
            appUtils.showCustomToast(this, 0, getResources().getString(R.string.delete_success));

        // Posts the plain string change_local on the default EventBus, so any subscriber to String
        // events receives it after the reset.
        org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
    }
}
