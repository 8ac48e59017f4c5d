/*
 * Declares a volatile static instance slot and a ScribeService client; the field initializer runs
 * before the constructor body, which calls SdkInit.ensureInitialized first.
 */
package app.twitter;

import android.annotation.SuppressLint;

import app.scribe.ScribeService;
import app.sdk.SdkInit;

public final class TwitterCoreHolder {
    @SuppressLint("StaticFieldLeak")
    public static volatile TwitterCoreHolder instance;
    public ScribeService client = new ScribeService(null, 14);

    public TwitterCoreHolder() {
        SdkInit.ensureInitialized();
        // Construction always ends in a NullPointerException.
        throw null;
    }
}
