// Stand-in for the Facebook SDK's com.facebook.internal.Utility (facebook-core), with only what the
// app calls.
package com.facebook.internal;

public final class Utility {
    private Utility() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
