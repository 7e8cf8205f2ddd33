/*
 * Builds share content for Messenger from a game share request, following the same parse, dispatch
 * and validation steps as the Facebook builder. Photo, link and video are tried in that order, and
 * each builder returns null after a failed ShareValidator check. An unhandled media type sends a
 * failure to the game before null is returned. Photo and video content match the Facebook builder,
 * while link content carries a ref value from DeviceUtils instead of a quote.
 */
package app.facebook.sdk;

import android.net.Uri;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;

import gamesdk.core.plugin.runtime.AdSdk;
import app.core.model.ShareContentInfo;
import app.core.util.DeviceUtils;
import app.core.util.UriUtil;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import app.bridge.util.ShareValidator;

public class MessengerShareBuilder {
    public static ShareContent buildMessengerContent(String params, String callbackHandler, BridgeCallback callback) {
        // Parse failures give null straight away, before any media type is examined.
        ShareContentInfo shareContentInfo = ShareValidator.parse(params, callbackHandler, callback);
        if (shareContentInfo == null) {
            return null;
        }

        if (shareContentInfo.isPhoto()) {
            return buildPhotoContent(shareContentInfo, params, callbackHandler, callback);
        }

        if (shareContentInfo.isLink()) {
            return buildLinkContent(shareContentInfo, params, callbackHandler, callback);
        }

        if (shareContentInfo.isVideo()) {
            return buildVideoContent(shareContentInfo, params, callbackHandler, callback);
        }

        // The failure text names Facebook as the platform, the same text the Facebook builder
        // sends.
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure(String.format("%s不支持分享此类媒体类型", "Facebook")));
        return null;
    }

    /**
     * Returns null without building anything if the photo section is missing or has no paths.
     */
    private static ShareContent buildPhotoContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {
        if(ShareValidator.isMissing(shareContentInfo.photo, params, callbackHandler, callback)) {
            return null;
        }

        if(ShareValidator.isEmpty(shareContentInfo.photo.paths, params, callbackHandler, callback)) {
            return null;
        }

        // Only the first photo path is turned into a Uri through UriUtil and shared.
        String photo = shareContentInfo.photo.paths.get(0);
        Uri imageUri = UriUtil.toUri(AdSdk.GameContext.getContext(), photo);

        SharePhoto sharePhoto = new SharePhoto
                .Builder()
                .setImageUrl(imageUri)
                .build();

        // The resulting content holds exactly one photo.
        return new SharePhotoContent
                .Builder()
                .addPhoto(sharePhoto)
                .build();
    }

    private static ShareContent buildVideoContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {

        // The video section and its path list are validated the same way before use.
        if(ShareValidator.isMissing(shareContentInfo.video, params, callbackHandler, callback)) {
            return null;
        }

        if(ShareValidator.isEmpty(shareContentInfo.video.paths, params, callbackHandler, callback)) {
            return null;
        }

        // Only the first video path is used, passed as a local file Uri.
        String videoPath = shareContentInfo.video.paths.get(0);
        Uri fileUri = UriUtil.toUri(AdSdk.GameContext.getContext(), videoPath);

        ShareVideo sharedVideo = new ShareVideo
                .Builder()
                .setLocalUrl(fileUri)
                .build();

        return new ShareVideoContent
                .Builder()
                .setVideo(sharedVideo)
                .build();
    }

    /**
     * A missing link section ends the build with null.
     */
    private static ShareContent buildLinkContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {
        if(ShareValidator.isMissing(shareContentInfo.link, params, callbackHandler, callback)) {
            return null;
        }

        // The action button pairs the link's title with its parsed url.
        ShareMessengerURLActionButton button = new ShareMessengerURLActionButton
                .Builder()
                .setTitle(shareContentInfo.link.title)
                .setUrl(Uri.parse(shareContentInfo.link.url))
                .build();

        // The link content carries link.url and the value from DeviceUtils.getRef.
        return new ShareLinkContent
                .Builder()
                .setContentUrl(Uri.parse(shareContentInfo.link.url))
                .setRef(DeviceUtils.getRef(AdSdk.GameContext.getContext()))
                .build();
    }
}
