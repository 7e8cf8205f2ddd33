/*
 * Uploads a file or a string to an S3 bucket for calls arriving through the game bridge. uploadAWS
 * parses the JSON parameter into UploadInfo, rejects missing input on the calling thread, then
 * hands the work to AdSdk.executor, where scheduleUpload passes straight to upload. upload builds
 * a new S3 client from the session credentials in the request's config, sends the object and
 * answers through GameBridge.nativeCallGame with the same callbackId and callback.
 */
package com.xl;

import android.app.Application;
import android.text.TextUtils;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.google.gson.Gson;

import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.bridge.type.PluginType;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.service.aws.api.AWSService;
import gamesdk.core.plugin.service.aws.model.UploadInfo;

import java.io.File;
import java.io.FileInputStream;

public class AWSPlugin extends PluginBase implements AWSService {

    private void

    scheduleUpload(
            UploadInfo uploadInfo,
            String callbackId,
            BridgeCallback callback
    ) {
        // Adds no queueing of its own: upload runs on whatever thread calls this, here the
        // executor thread.
        upload(uploadInfo, callbackId, callback);
    }

    private void
    upload(
            UploadInfo uploadInfo,
            String callbackId,
            BridgeCallback callback
    ) {
        // Any exception from client setup, opening the file or putObject lands in the catch below
        // and is reported as an error with its message.
        try {

            BasicSessionCredentials credentials = new BasicSessionCredentials(
                    uploadInfo.config.accessKeyId,
                    uploadInfo.config.secretAccessKey,
                    uploadInfo.config.sessionToken);

            AmazonS3 s3 = new AmazonS3Client(credentials, Region.getRegion(uploadInfo.config.region));
            // clientOption turns path-style addressing on or off, which puts the bucket in the URL
            // path instead of the host name.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(uploadInfo.config.clientOption).build());
            ObjectMetadata metadata = new ObjectMetadata();
            // When both localFilePath and content are set, the file is uploaded and content is
            // ignored.
            if (!TextUtils.isEmpty(uploadInfo.localFilePath)) {
                File file = new File(uploadInfo.localFilePath);
                // A missing path or a directory is answered with an error, and nothing is sent.
                if (!file.exists() || !file.isFile()) {
                    GameBridge.nativeCallGame(callback, callbackId,
                            JsonResults.error("文件无效，请检查路径是否正确"));
                    return;
                }
                // The test is a case-sensitive suffix match without the dot: "a.json" and
                // "backupjson" get application/json, while "a.JSON" or "a.png" fall through to
                // image/jpeg.
                if (file.getAbsolutePath().endsWith("json")) {
                    metadata.setContentType("application/json");
                } else if (file.getAbsolutePath().endsWith("zip")) {
                    metadata.setContentType("application/zip");
                } else {
                    metadata.setContentType("image/jpeg");
                }
                metadata.setContentLength(file.length());
                PutObjectRequest request = new PutObjectRequest(
                        uploadInfo.config.bucket,
                        uploadInfo.key,
                        new FileInputStream(file),
                        metadata);
                // Only codes 4 and 16 reach the callback; a failure (8) is also thrown by
                // putObject and answered by the catch below. Any other code is ignored. The
                // success URL is urlPrefix + key, for example "img/" + "a.json" gives
                // "img/a.json".
                request.setGeneralProgressListener(event -> {
                    // 4: completed, 8: failed, 16: canceled
                    int type = event.getEventCode();
                    if (type == ProgressEvent.COMPLETED_EVENT_CODE) {
                        AdSdk.logger.info("ASW 上传完成: file length = " + file.length());
                        GameBridge.nativeCallGame(callback, callbackId,
                                JsonResults.success(uploadInfo.config.urlPrefix + uploadInfo.key));
                    } else if (type == ProgressEvent.CANCELED_EVENT_CODE) {
                        AdSdk.logger.info("ASW 上传失败，请检查");
                        GameBridge.nativeCallGame(callback, callbackId,
                                JsonResults.failure());
                    }
                });
                // putObject blocks this executor thread until the upload ends; progress events go
                // to the listener set above.
                s3.putObject(request);
            } else {
                // The content string is sent as the object body, and success is reported only
                // after putObject returns.
                s3.putObject(uploadInfo.config.bucket, uploadInfo.key, uploadInfo.content);
                GameBridge.nativeCallGame(callback, callbackId,
                        JsonResults.success(uploadInfo.config.urlPrefix + uploadInfo.key));
            }
        } catch (Exception e) {
            GameBridge.nativeCallGame(callback, callbackId,
                    JsonResults.error(e.getMessage()));
        }


    }

    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_AWS.name));
    }


    @NativeMethod
    @Override
    public void uploadAWS(String parameter, String callbackId, BridgeCallback callback) {
        // Gson gives null for a null or empty parameter, which gets paramError; malformed JSON
        // throws JsonSyntaxException out of this method without a reply.
        UploadInfo uploadInfo = new Gson().fromJson(parameter, UploadInfo.class);
        if (uploadInfo == null) {
            GameBridge.nativeCallGame(callback, callbackId, JsonResults.paramError());
            return;
        }
        // At least one source is required; the missing-param reply names localFilePath even though
        // content would also satisfy the check.
        if (TextUtils.isEmpty(uploadInfo.localFilePath) && TextUtils.isEmpty(uploadInfo.content)) {
            GameBridge.nativeCallGame(callback, callbackId,
                    JsonResults.missingParam("localFilePath"));
            return;
        }
        AdSdk.executor.execute(
                () -> {
                    scheduleUpload(uploadInfo, callbackId, callback);
                }
        );
    }
}
