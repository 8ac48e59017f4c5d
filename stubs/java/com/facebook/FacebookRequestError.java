// Stand-in for the Facebook SDK (com.facebook:facebook-core, FacebookRequestError), which is not in
// the build: the error of a stand-in GraphResponse. The stand-in Graph API answers every request
// it knows from this machine, so it reports an error only where a request cannot be answered.
package com.facebook;

public final class FacebookRequestError {
    private final int errorCode;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: errorCode: " + errorCode + ", errorMessage: " + errorMessage + "}";
    }
}
