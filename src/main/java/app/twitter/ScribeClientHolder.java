/*
 * Wraps one ScribeService; the constructor throws a NullPointerException on null, so the field is
 * never null.
 */
package app.twitter;

import app.scribe.ScribeService;

public final class ScribeClientHolder {

    public final ScribeService scribeClient;

    public ScribeClientHolder(ScribeService scribeClient) {
        if (scribeClient == null) {
            throw new NullPointerException("scribeClient must not be null");
        }
        this.scribeClient = scribeClient;
    }
}
