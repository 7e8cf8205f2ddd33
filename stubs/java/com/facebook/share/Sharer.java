/*
 * Stand-in for the Facebook SDK's Sharer: Result is what a share that went through gives.
 */
package com.facebook.share;

public interface Sharer {

    /**
     * Empty here, unlike the SDK's Result, which has getPostId().
     */
    final class Result {
        public Result() {
        }
    }
}
