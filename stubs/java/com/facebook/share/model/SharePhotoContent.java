/*
 * Stand-in for the Facebook SDK's SharePhotoContent: the photos of a share.
 */
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class SharePhotoContent extends ShareContent {

    private final ArrayList<Uri> photos;

    private SharePhotoContent(Builder builder) {
        photos = new ArrayList<>(builder.photos);
    }

    @Override
    public Intent toIntent() {
        // The SDK has no such intent; this stub sends the photo Uris as one multiple-send intent
        // with read access.
        return new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static final class Builder {
        private final ArrayList<Uri> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo.imageUrl);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
