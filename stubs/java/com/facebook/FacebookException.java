// Stand-in for the Facebook SDK (com.facebook:facebook-core, FacebookException), which is not in the
// build: no real Facebook login can run here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
