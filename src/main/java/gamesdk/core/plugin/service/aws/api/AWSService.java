/*
 * The game's upload request, answered through the given bridge callback.
 */
package gamesdk.core.plugin.service.aws.api;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

/**
 * AWS S3 上传
 */
public interface AWSService {

    void uploadAWS(String parameter, String callbackId, BridgeCallback callback);
}
