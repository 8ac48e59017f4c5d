// Stand-in for the Facebook SDK (com.facebook:facebook-core, FacebookRequestError), which is not in
// the build: the error of a GraphResponse. The stand-in Graph API answers every request from this
// machine, so no stand-in response carries one.
package com.facebook;

public final class FacebookRequestError {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
