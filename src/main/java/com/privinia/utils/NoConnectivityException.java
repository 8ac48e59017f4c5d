/*
 * IOException whose message is always "No Internet Connection", whatever caused it.
 */
package com.privinia.utils;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public final String getMessage() {
        return "No Internet Connection";
    }
}
