/*
 * Stand-in for the Facebook SDK's ShareLinkContent; Builder: setContentUrl(..) the link,
 * setQuote(..) the quote, setRef(..) the ref.
 */
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

public final class ShareLinkContent extends ShareContent {

    private final Uri contentUrl;
    private final String quote;
    private final String ref;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
        quote = builder.quote;
        ref = builder.ref;
    }

    @Override
    public Intent toIntent() {
        // The SDK's link content has no such intent; this stub sends the link as plain text, with
        // the quote as the subject.
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(contentUrl))
                .putExtra(Intent.EXTRA_SUBJECT, quote)
                .putExtra("ref", ref);
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;
        private String ref;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public Builder setRef(String ref) {
            this.ref = ref;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
