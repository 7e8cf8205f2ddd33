/*
 * Stand-in for the AWS SDK's session credentials (an outside service's client). The local bucket
 * of the stand-in S3 client checks no credentials; they are kept as given.
 */
package com.amazonaws.auth;

public class BasicSessionCredentials {

    private final String accessKeyId;
    private final String secretKey;
    private final String sessionToken;

    public BasicSessionCredentials(String accessKeyId, String secretKey, String sessionToken) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }
}
