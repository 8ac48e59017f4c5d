// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (facebook-core), with only what the app
// calls. The real SDK initialises itself from a content provider at start; here the application
// context is the running Application, taken when first asked for.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized boolean isInitialized() {
        return getApplicationContext() != null;
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return applicationContext;
    }
}
