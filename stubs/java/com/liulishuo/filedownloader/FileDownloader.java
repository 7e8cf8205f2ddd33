/*
 * Stand-in for FileDownloader (com.liulishuo.filedownloader, served only as an AAR): setup(Context)
 * to set it up, then downloads to a file done with OkHttp on background threads, progress and
 * outcome on the main thread, and pause.
 */
package com.liulishuo.filedownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {

    /**
     * What a download tells, on the main thread.
     */
    public interface Listener {

        void progress(int id, long soFar, long total);

        void completed(int id, File file);

        void paused(int id);

        void error(int id, Throwable e);
    }

    private static final long PROGRESS_INTERVAL_MS = 100;

    private static FileDownloader impl;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, Call> running = new ConcurrentHashMap<>();

    public static void setup(Context context) {
        if (impl == null) {
            impl = new FileDownloader();
        }
    }

    public static FileDownloader getImpl() {
        // This is null until setup(..) has run, whereas the library's getImpl() always returns its
        // single instance.
        return impl;
    }

    /**
     * Downloads url into file (through file.temp, renamed when complete).
     *
     * @return the download's id
     */
    public int start(String url, File file, Listener listener) {
        int id = ids.incrementAndGet();
        Call call = client.newCall(new Request.Builder().url(url).build());
        running.put(id, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                end(id, call, listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = new File(file.getPath() + ".temp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long soFar = 0;
                    long told = 0;
                    // The temp file is rewritten from its first byte on every start, unlike the
                    // library, which resumes a paused download from the bytes already in the temp
                    // file.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            soFar += n;
                            long now = System.nanoTime() / 1_000_000;
                            if (soFar == n || now - told >= PROGRESS_INTERVAL_MS) {
                                told = now;
                                long done = soFar;
                                main.post(() -> listener.progress(id, done, total));
                            }
                        }
                    }
                    if (!temp.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    end(id, call, listener, file, null);
                } catch (IOException e) {
                    temp.delete();
                    end(id, call, listener, null, e);
                }
            }
        });
        return id;
    }

    private void end(int id, Call call, Listener listener, File file, IOException e) {
        running.remove(id);
        main.post(() -> {
            if (file != null) {
                listener.completed(id, file);
            } else if (call.isCanceled()) {
                listener.paused(id);
            } else {
                listener.error(id, e);
            }
        });
    }

    /**
     * Stops a running download; its listener is told it paused.
     *
     * @return false when no such download runs
     */
    public boolean pause(int id) {
        Call call = running.remove(id);
        if (call == null) {
            return false;
        }
        call.cancel();
        return true;
    }
}
