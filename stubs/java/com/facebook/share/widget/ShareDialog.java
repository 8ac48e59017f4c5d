// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (facebook-share). There is
// no Facebook app or server here: show() opens nothing, as when no Facebook share target is
// available.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.SharePhotoContent;

public final class ShareDialog {
    public enum Mode { AUTOMATIC }

    public ShareDialog(Activity activity) {
    }

    public void setShouldFailOnDataError(boolean shouldFailOnDataError) {
    }

    public void show(SharePhotoContent content, Mode mode) {
    }
}
