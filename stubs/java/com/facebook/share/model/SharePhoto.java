// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhoto (facebook-share): a photo to
// share. ShareDialog opens nothing, so its bitmap and caption are not kept.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    private SharePhoto() {
    }

    public static final class Builder {
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setCaption(String caption) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
