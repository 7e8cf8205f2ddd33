/*
 * Stand-in for the AWS SDK's S3 client interface (an outside storage service), with the members
 * as the app calls them.
 */
package com.amazonaws.services.s3;

import com.amazonaws.services.s3.model.PutObjectRequest;

public interface AmazonS3 {

    void setS3ClientOptions(S3ClientOptions options);

    /**
     * Uploads the request's stream; progress goes to the request's listener. A failure is told
     * to the listener and then thrown.
     */
    void putObject(PutObjectRequest request);

    /**
     * Uploads the text as the object's content; throws when it cannot.
     */
    void putObject(String bucket, String key, String content);
}
