/*
 * Receives a broadcast and reads the "alarm_message" string from its extras inside a try block, so
 * missing extras only print a stack trace.
 */
package com.privinia.ui.notifications.push_notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context sContext, Intent intent) {
        try {
            intent.getExtras();

            intent.getExtras().getString("alarm_message");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
