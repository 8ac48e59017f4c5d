/*
 * Handles an invite broadcast for pro users only. When the intent names its source, it sets the
 * invite-share toast flag, logs a promo event, and awards user points for the profile, follower or
 * home-screen source.
 */
package com.privinia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.CutoutConstants;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;

public class InviteFriendBroadCast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppShareHelper.getInstance().isProUser(context)) {
            String strFrom = intent.getStringExtra("from");
            if (strFrom != null) {
                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                AppPreferences.getInstance(context).putBoolean(PrefKeys.INVITE_SHARE_TOAST, true);
                ShareHelper.logEvent("Growth_PromoPopup_Invite");
                // Sources are compared case-insensitively; any other source still sets the flag
                // and logs the event but awards no points.
                if (strFrom.equalsIgnoreCase("user_profile") ||
                        strFrom.equalsIgnoreCase("user_follower")) {
                    int socialAction = CutoutConstants.maxProgress;
                    SocialActions.getInstance().setUserPoints2(context, userId, 17, socialAction);
                } else if (strFrom.equalsIgnoreCase("home_screen")) {
                    SocialActions.getInstance().setUserPoints2(context, userId, 16, 0);
                }
            }
        }
    }
}
