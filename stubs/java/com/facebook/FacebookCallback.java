// Stand-in for the Facebook SDK (com.facebook:facebook-core, FacebookCallback), which is not in the
// build: how a login reports its outcome.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
