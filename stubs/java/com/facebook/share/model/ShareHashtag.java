// Stand-in for the Facebook SDK's com.facebook.share.model.ShareHashtag (facebook-share). ShareDialog
// opens nothing, so the hashtag is not kept.
package com.facebook.share.model;

public final class ShareHashtag {
    private ShareHashtag() {
    }

    public static final class Builder {
        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
