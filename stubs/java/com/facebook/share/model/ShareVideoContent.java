/*
 * Stand-in for the Facebook SDK's ShareVideoContent: the video of a share.
 */
package com.facebook.share.model;

import android.content.Intent;

public final class ShareVideoContent extends ShareContent {

    private final ShareVideo video;

    private ShareVideoContent(Builder builder) {
        video = builder.video;
    }

    @Override
    public Intent toIntent() {
        // Not in the SDK: this stub sends the local video Uri as a stream with read access.
        return new Intent(Intent.ACTION_SEND)
                .setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, video.localUrl)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static final class Builder {
        private ShareVideo video;

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
