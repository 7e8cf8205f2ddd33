/*
 * Picks the content builder for a share target: Facebook content or Messenger content, both built
 * from the same request JSON.
 */
package app.facebook.sdk;

import com.facebook.share.model.ShareContent;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import app.facebook.type.ShareTarget;

public class ShareContentFactory {
    public static ShareContent create(ShareTarget shareTarget,
                                      String params, String callbackHandler, BridgeCallback callback) {
        switch (shareTarget) {
            case FACEBOOK:
                return FacebookShareBuilder.buildShareContent(params, callbackHandler, callback);
            case MESSENGER:
                return MessengerShareBuilder.buildMessengerContent(params, callbackHandler, callback);
            // Any target besides the two cases gives null, the same value the builders return on
            // failure.
            default:
                return null;
        }
    }
}
