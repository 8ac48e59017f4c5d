// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhotoContent (facebook-share): the
// photos and hashtag of one share. ShareDialog opens nothing, so they are not kept.
package com.facebook.share.model;

public final class SharePhotoContent {
    private SharePhotoContent() {
    }

    public static final class Builder {
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public Builder setShareHashtag(ShareHashtag shareHashtag) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
