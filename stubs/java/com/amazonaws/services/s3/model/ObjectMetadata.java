/*
 * Stand-in for the AWS SDK's S3 object metadata (an outside storage service).
 */
package com.amazonaws.services.s3.model;

public class ObjectMetadata {

    private String contentType;
    private long contentLength;

    /**
     * Sets the content type.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
