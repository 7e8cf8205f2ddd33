/*
 * Turns a game share request into Facebook share content. The JSON is parsed by ShareValidator,
 * then the media type chooses a photo, link or video builder, checked in that order. Each builder
 * validates its part through ShareValidator and returns null when a check fails. A null return
 * means nothing is to be shared. For a media type none of the three builders handles, the game
 * receives a failure before null is returned.
 */
package app.facebook.sdk;

import android.net.Uri;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;

import gamesdk.core.plugin.runtime.AdSdk;
import app.core.model.ShareContentInfo;
import app.core.util.UriUtil;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import app.bridge.util.ShareValidator;

public class FacebookShareBuilder {
    public static ShareContent buildShareContent(String params, String callbackHandler, BridgeCallback callback) {
        ShareContentInfo shareContentInfo = ShareValidator.parse(params, callbackHandler, callback);
        if (shareContentInfo == null) {
            return null;
        }

        // A request flagged as more than one type is built as the first match: photo before link
        // before video.
        if (shareContentInfo.isPhoto()) {
            return buildPhotoContent(shareContentInfo, params, callbackHandler, callback);
        }

        if (shareContentInfo.isLink()) {
            return buildLinkContent(shareContentInfo, params, callbackHandler, callback);
        }

        if (shareContentInfo.isVideo()) {
            return buildVideoContent(shareContentInfo, params, callbackHandler, callback);
        }

        // The message reads as Facebook does not support sharing this media type.
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure(String.format("%s不支持分享此类媒体类型", "Facebook")));
        return null;
    }

    private static ShareContent buildPhotoContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {
        if(ShareValidator.isMissing(shareContentInfo.photo, params, callbackHandler, callback)) {
            return null;
        }

        if(ShareValidator.isEmpty(shareContentInfo.photo.paths, params, callbackHandler, callback)) {
            return null;
        }

        // Only the first path is used; photo content carries a single photo even when several
        // paths are given.
        String photo = shareContentInfo.photo.paths.get(0);
        // UriUtil turns the path into a Uri using the app context, which becomes the photo's image
        // URL.
        Uri imageUri = UriUtil.toUri(AdSdk.GameContext.getContext(), photo);

        SharePhoto sharePhoto = new SharePhoto
                .Builder()
                .setImageUrl(imageUri)
                .build();

        return new SharePhotoContent
                .Builder()
                .addPhoto(sharePhoto)
                .build();
    }

    private static ShareContent buildVideoContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {

        if(ShareValidator.isMissing(shareContentInfo.video, params, callbackHandler, callback)) {
            return null;
        }

        if(ShareValidator.isEmpty(shareContentInfo.video.paths, params, callbackHandler, callback)) {
            return null;
        }

        // As with photos, only the first video path is shared, set as the video's local URL.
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

    private static ShareContent buildLinkContent(ShareContentInfo shareContentInfo, String params, String callbackHandler, BridgeCallback callback) {
        if(ShareValidator.isMissing(shareContentInfo.link, params, callbackHandler, callback)) {
            return null;
        }

        // The link's url becomes the content URL and its title is set as the quote text.
        return new ShareLinkContent
                .Builder()
                .setContentUrl(Uri.parse(shareContentInfo.link.url))
                .setQuote(shareContentInfo.link.title)
                .build();
    }

}
