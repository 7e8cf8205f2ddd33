/*
 * Stand-in for the AWS SDK's S3 upload request (an outside storage service).
 */
package com.amazonaws.services.s3.model;

import com.amazonaws.event.ProgressListener;

import java.io.InputStream;

public class PutObjectRequest {

    /**
     * These fields are public here, where the SDK keeps them private behind getters such as
     * getBucketName().
     */
    public final String bucket;
    public final String key;
    public final InputStream input;
    public final ObjectMetadata metadata;
    public ProgressListener listener;

    public PutObjectRequest(String bucket, String key, InputStream input, ObjectMetadata metadata) {
        this.bucket = bucket;
        this.key = key;
        this.input = input;
        this.metadata = metadata;
    }

    /**
     * Sets the listener of the upload's progress.
     */
    public void setGeneralProgressListener(ProgressListener listener) {
        this.listener = listener;
    }
}
