// Stand-in for the Facebook SDK (com.facebook:facebook-core, HttpMethod), which is not in the build.
package com.facebook;

public enum HttpMethod {
    GET
}
