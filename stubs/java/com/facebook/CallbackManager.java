// Stand-in for the Facebook SDK (com.facebook:facebook-core, CallbackManager), which is not in the
// build. The real one routes the Facebook login screen's activity result to the registered
// callbacks; the stand-in login (LoginManager) answers without a screen, so no result ever belongs
// to it and onActivityResult reports false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
