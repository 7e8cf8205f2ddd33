/*
 * Stand-in for the AWS SDK's progress listener (an outside service's client).
 */
package com.amazonaws.event;

public interface ProgressListener {

    void progressChanged(ProgressEvent event);
}
