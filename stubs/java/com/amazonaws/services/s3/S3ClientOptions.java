/*
 * Stand-in for the AWS SDK's S3 client options (an outside storage service).
 */
package com.amazonaws.services.s3;

public class S3ClientOptions {

    private final boolean pathStyleAccess;

    private S3ClientOptions(boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private boolean pathStyleAccess;

        /**
         * Path-style access (bucket in the path rather than in the host name).
         */
        public Builder setPathStyleAccess(boolean pathStyleAccess) {
            this.pathStyleAccess = pathStyleAccess;
            return this;
        }

        public S3ClientOptions build() {
            return new S3ClientOptions(pathStyleAccess);
        }
    }
}
