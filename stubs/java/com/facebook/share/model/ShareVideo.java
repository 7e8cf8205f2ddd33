/*
 * Stand-in for the Facebook SDK's ShareVideo: one video, by its local Uri.
 */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareVideo {

    final Uri localUrl;

    private ShareVideo(Builder builder) {
        localUrl = builder.localUrl;
    }

    public static final class Builder {
        private Uri localUrl;

        public Builder setLocalUrl(Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo(this);
        }
    }
}
