// Stand-in for the Facebook SDK's com.facebook.internal.Validate (facebook-core), with only what the
// app calls.
package com.facebook.internal;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public final class Validate {
    private Validate() {
    }

    /** Throws unless the SDK has its application context. */
    public static void sdkInitialized() {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException("The SDK has not been initialized: no application is running.");
        }
    }
}
