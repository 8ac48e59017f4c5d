/*
 * Holds the views of the settings screen's layout so callers reach them as typed fields instead of
 * looking each one up by id. The constructor only stores what it is given, and getRoot hands back
 * the outer ConstraintLayout as the view to attach. The toolbar is kept as its own nested binding
 * rather than as a bare view.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ToolbarBinding;

/**
 * View binding of layout/activity_setting, filled in by SettingActivity.onCreate in the order of
 * the constructor's parameters.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other views sit inside this layout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clConnectedAccount;
    public final ConstraintLayout clEditProfile;
    public final ConstraintLayout clLanguageSetting;
    public final ConstraintLayout clLogout;
    public final ImageView ivConnectedAccount;
    public final ImageView ivEditProfile;
    public final ImageView ivLanguage;
    public final ImageView ivLogout;
    /**
     * A nested binding, so its back arrow and page title are reached through newToolbar and not as
     * fields here.
     */
    public final ToolbarBinding newToolbar;
    public final ProgressBar progressCircular;
    public final TextView tvSelectedLanguage;

    /**
     * Stores each argument as given with no null checks, so a wrong or missing view only shows up
     * when a caller touches that field.
     */
    public SettingBinding(ConstraintLayout rootView, ConstraintLayout clConnectedAccount, ConstraintLayout clEditProfile,
                          ConstraintLayout clLanguageSetting, ConstraintLayout clLogout, ImageView ivConnectedAccount,
                          ImageView ivEditProfile, ImageView ivLanguage, ImageView ivLogout, ToolbarBinding newToolbar,
                          ProgressBar progressCircular, TextView tvSelectedLanguage) {
        this.rootView = rootView;
        this.clConnectedAccount = clConnectedAccount;
        this.clEditProfile = clEditProfile;
        this.clLanguageSetting = clLanguageSetting;
        this.clLogout = clLogout;
        this.ivConnectedAccount = ivConnectedAccount;
        this.ivEditProfile = ivEditProfile;
        this.ivLanguage = ivLanguage;
        this.ivLogout = ivLogout;
        this.newToolbar = newToolbar;
        this.progressCircular = progressCircular;
        this.tvSelectedLanguage = tvSelectedLanguage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
