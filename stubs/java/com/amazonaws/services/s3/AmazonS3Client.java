/*
 * Stand-in for the AWS SDK's S3 client (an outside storage service). The bucket is a local folder:
 * objects are stored as files <root>/<bucket>/<key>, where <root> is the system property
 * "aws.s3.local.root" (default: "aws-s3" under java.io.tmpdir).
 */
package com.amazonaws.services.s3;

import android.util.Log;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AmazonS3Client implements AmazonS3 {

    public static final String ROOT_PROPERTY = "aws.s3.local.root";

    private static final String TAG = "AmazonS3";

    private final BasicSessionCredentials credentials;
    private final Region region;
    /**
     * Kept but never read, so path-style access changes nothing here; in the SDK it sets whether
     * the bucket goes in the host name or the path.
     */
    private S3ClientOptions options = S3ClientOptions.builder().build();

    public AmazonS3Client(BasicSessionCredentials credentials, Region region) {
        this.credentials = credentials;
        this.region = region;
    }

    @Override
    public void setS3ClientOptions(S3ClientOptions options) {
        this.options = options;
    }

    @Override
    public void putObject(PutObjectRequest request) {
        File object = objectFile(request.bucket, request.key);
        int code = ProgressEvent.COMPLETED_EVENT_CODE;
        IOException failure = null;
        try (InputStream input = request.input) {
            write(input, object);
        } catch (IOException e) {
            Log.e(TAG, "put " + object + " failed: " + e);
            code = ProgressEvent.FAILED_EVENT_CODE;
            failure = e;
        }
        // The listener gets only this one final event; the SDK also reports the start and the
        // bytes sent along the way.
        if (request.listener != null) {
            request.listener.progressChanged(new ProgressEvent(code));
        }
        if (failure != null) {
            // A failure comes out as UncheckedIOException, where the SDK throws
            // AmazonClientException.
            throw new UncheckedIOException("put " + object + " failed", failure);
        }
    }

    @Override
    public void putObject(String bucket, String key, String content) {
        File object = objectFile(bucket, key);
        try {
            write(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), object);
        } catch (IOException e) {
            throw new UncheckedIOException("put " + object + " failed", e);
        }
    }

    private File objectFile(String bucket, String key) {
        if (bucket == null || bucket.isEmpty()) {
            throw new IllegalArgumentException("The bucket name parameter must be specified when uploading an object");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("The key parameter must be specified when uploading an object");
        }
        String root = System.getProperty(ROOT_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "aws-s3").getPath());
        return new File(new File(root, bucket), key);
    }

    private void write(InputStream input, File object) throws IOException {
        File parent = object.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        Files.copy(input, object.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Log.i(TAG, "put " + object + " (" + region + ")");
    }
}
