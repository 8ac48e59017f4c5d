// Stand-in for the Facebook SDK (com.facebook:facebook-login, LoginManager), which is not in the
// build. No Facebook screen opens and nothing leaves the machine: logIn signs in the local account
// (com.facebook.LocalFacebookAccount) with the permissions asked for, and reports it to the
// callback registered last, on the main thread as the real SDK does after its screen closes.
// sharedPreferences is the store the real LoginManager keeps ("express_login_allowed"); it is
// public here because the app's logout writes it directly.
package com.facebook.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.LocalFacebookAccount;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class LoginManager {
    private static LoginManager instance;

    public final SharedPreferences sharedPreferences;
    private FacebookCallback<LoginResult> callback;

    LoginManager(Context context) {
        sharedPreferences = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager(FacebookSdk.getApplicationContext());
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        HashSet<String> granted = new HashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null) {
                    granted.add(permission);
                }
            }
        }
        final AccessToken token = new AccessToken(LocalFacebookAccount.TOKEN, LocalFacebookAccount.ID, granted,
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)));
        final LoginResult result = new LoginResult(token);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(token);
            sharedPreferences.edit().putBoolean("express_login_allowed", true).apply();
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }
}
