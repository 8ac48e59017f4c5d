// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (facebook-share). There is
// no Facebook app or server here: show() keeps the content it was given (lastShown) and opens
// nothing, as when no Facebook share target is available.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.SharePhotoContent;

public final class ShareDialog {
    public enum Mode { AUTOMATIC, NATIVE, WEB, FEED }

    /** The content of the last show() call in this process. */
    public static SharePhotoContent lastShown;

    private final Activity activity;
    private boolean shouldFailOnDataError;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void setShouldFailOnDataError(boolean shouldFailOnDataError) {
        this.shouldFailOnDataError = shouldFailOnDataError;
    }

    public boolean getShouldFailOnDataError() {
        return shouldFailOnDataError;
    }

    public void show(SharePhotoContent content, Mode mode) {
        lastShown = content;
    }
}
