/*
 * Carries out the common jobs that open screens, send mail, and download or copy files, answering
 * each through GameBridge.nativeCallGame under the callback name the game gave. Each job parses
 * its data with ParamsParser, stops when that yields null, and answers a missing-parameter result
 * when a required key is absent. The screen and mail jobs share start. Downloads go through
 * FileDownloader and keep their ids in downloads so that downloadFilePause can find them. The
 * asset copy runs on AdSdk.executor and posts its answer back through AdSdk.handler.
 */
package game.sdk.lib.feature.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.liulishuo.filedownloader.FileDownloader;

import game.sdk.lib.feature.common.web.WebViewActivity;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The common jobs that open screens, send mail and handle files. Downloads go into the app's
 * files: "download/" for files, "pictures/" for pictures; assets are copied under their own path.
 */
public final class CommonHelper {

    /**
     * The running downloads' ids by url (touched on the main thread only).
     */
    private static final Map<String, Integer> downloads = new HashMap<>();

    private CommonHelper() {
    }

    /**
     * Opens {"url"} in the system browser.
     */
    public static void launchSystemH5(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        // On null the job ends here without an answer of its own; ParamsParser was handed the same
        // callback.
        if (params == null) {
            return;
        }
        String url = (String) params.get("url");
        if (url == null) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("url"));
            return;
        }
        // Uri.parse does not check the url; a url that no app can view fails inside start and is
        // answered as an error.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), callbackMethodName, callBacks);
    }

    /**
     * Opens {"url", "title"} in the app's own browser screen.
     */
    public static void launchCustomH5(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        String url = (String) params.get("url");
        if (url == null) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("url"));
            return;
        }
        // The title may be null; WebViewActivity then keeps its default title.
        Intent intent = new Intent(AdSdk.GameContext.getContext(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, url)
                .putExtra(WebViewActivity.EXTRA_TITLE, (String) params.get("title"));
        start(intent, callbackMethodName, callBacks);
    }

    /**
     * Opens a mail app on a mail {"email", "subject", "content"}.
     */
    public static void sendSystemEmail(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        String email = (String) params.get("email");
        if (email == null) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("email"));
            return;
        }
        // The address goes both into the mailto URI, which limits the choice to mail apps, and
        // into EXTRA_EMAIL; a missing subject or content is sent as a null extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                .putExtra(Intent.EXTRA_SUBJECT, (String) params.get("subject"))
                .putExtra(Intent.EXTRA_TEXT, (String) params.get("content"));
        start(intent, callbackMethodName, callBacks);
    }

    private static void start(Intent intent, String callbackMethodName, BridgeCallback callBacks) {
        Activity activity = AdSdk.GameContext.getActivity();
        try {
            // startActivity throws ActivityNotFoundException, a RuntimeException, when no app
            // handles the intent; catching it turns that into an error answer instead of a crash.
            // Success is answered once the activity starts, not when the user is done there.
            activity.startActivity(intent);
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success());
        } catch (RuntimeException e) {
            AdSdk.logger.error("start " + intent + " failed: " + e);
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.error(e));
        }
    }

    /**
     * Downloads {"url", "file_name" (optional)} into "download/". The first callback gets the
     * outcome: {"url", "path"} when complete, a failure when it fails, a cancelled code when
     * paused; the second, if given, the progress {"url", "so_far", "total"}.
     */
    public static void downloadFile(String data, ArrayList<String> callbackMethodNames, BridgeCallback callBacks) {
        // The first name gets the outcome and the second, when present, gets the progress; the
        // outcome name also answers parse and missing-url failures.
        String resultName = callbackMethodNames.get(0);
        String progressName = callbackMethodNames.size() > 1 ? callbackMethodNames.get(1) : null;
        Map<String, Object> params = ParamsParser.parseParams(data, resultName, callBacks);
        if (params == null) {
            return;
        }
        String url = (String) params.get("url");
        if (url == null) {
            GameBridge.nativeCallGame(callBacks, resultName, JsonResults.missingParam("url"));
            return;
        }
        String name = (String) params.get("file_name");
        // Without file_name, URLUtil.guessFileName derives the name from the url, so a url ending
        // in /a.zip is saved as download/a.zip.
        File file = new File(dir("download"), name != null ? name : URLUtil.guessFileName(url, null, null));
        // One map serves every answer of this download: progress adds so_far and total, and
        // completion swaps them for path, so the final answer holds just url and path.
        Map<String, Object> answer = new HashMap<>();
        answer.put("url", url);
        int id = FileDownloader.getImpl().start(url, file, new FileDownloader.Listener() {
            @Override
            public void progress(int id, long soFar, long total) {
                if (progressName != null) {
                    answer.put("so_far", soFar);
                    answer.put("total", total);
                    GameBridge.nativeCallGame(callBacks, progressName, JsonResults.success(answer));
                }
            }

            @Override
            public void completed(int id, File file) {
                // Each end, whether complete, paused or failed, drops the url from downloads, so a
                // later pause finds nothing to stop.
                downloads.remove(url);
                answer.remove("so_far");
                answer.remove("total");
                answer.put("path", file.getAbsolutePath());
                GameBridge.nativeCallGame(callBacks, resultName, JsonResults.success(answer));
            }

            @Override
            public void paused(int id) {
                downloads.remove(url);
                // A pause answers the outcome callback with the cancelled code, so the game sees
                // it as an end rather than as an error.
                GameBridge.nativeCallGame(callBacks, resultName,
                        JsonResults.failure(JsonResults.CODE_CANCELLED, "paused", Collections.singletonMap("url", url)));
            }

            @Override
            public void error(int id, Throwable e) {
                downloads.remove(url);
                GameBridge.nativeCallGame(callBacks, resultName,
                        JsonResults.failure(JsonResults.CODE_FAILURE, String.valueOf(e.getMessage()), Collections.singletonMap("url", url)));
            }
        });
        // One id per url: starting the same url again replaces the id kept for it.
        downloads.put(url, id);
    }

    /**
     * Downloads the pictures {"urls": [...]} into "pictures/" and answers their paths in the
     * same order, or the first failure.
     */
    public static void downloadPictures(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        List<?> urls = (List<?>) params.get("urls");
        if (urls == null || urls.isEmpty()) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("urls"));
            return;
        }
        String[] paths = new String[urls.size()];
        // These are one-element arrays because the listeners below are anonymous classes and can
        // only capture effectively final locals; the count is how many downloads have not yet
        // completed.
        int[] left = {urls.size()};
        Set<String> names = new HashSet<>();
        for (int i = 0; i < urls.size(); i++) {
            int index = i;
            String url = (String) urls.get(i);
            String name = URLUtil.guessFileName(url, null, "image/*");
            // A name already taken in this call gets the index prefixed until it is unique: if
            // urls 0 and 1 both guess x.jpg, the second is stored as 1_x.jpg.
            while (!names.add(name)) {
                name = index + "_" + name;
            }
            File file = new File(dir("pictures"), name);
            FileDownloader.getImpl().start(url, file, new FileDownloader.Listener() {
                @Override
                public void progress(int id, long soFar, long total) {
                }

                @Override
                public void completed(int id, File file) {
                    paths[index] = file.getAbsolutePath();
                    // Only the last completion answers, with the paths in the order of urls,
                    // because each listener writes its own index.
                    if (--left[0] == 0) {
                        GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(paths));
                    }
                }

                @Override
                public void paused(int id) {
                }

                @Override
                public void error(int id, Throwable e) {
                    // Only the first failure is answered.
                    if (left[0] > 0) {
                        // Zeroing the count also blocks success: later completions take it below
                        // zero, so the decrement never reaches 0 again.
                        left[0] = 0;
                        GameBridge.nativeCallGame(callBacks, callbackMethodName,
                                JsonResults.failure(JsonResults.CODE_FAILURE, String.valueOf(e.getMessage()), Collections.singletonMap("url", url)));
                    }
                }
            });
        }
    }

    /**
     * Pauses the running download of {"url"}.
     */
    public static void downloadFilePause(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        // The id is removed before pausing, so a second pause call for the same url gets a
        // failure; a missing url finds no id and fails too.
        Integer id = downloads.remove((String) params.get("url"));
        if (id != null && FileDownloader.getImpl().pause(id)) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success());
        } else {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.failure("no running download of " + params.get("url")));
        }
    }

    /**
     * Copies the asset {"asset_path"} to the same path in the app's files and answers {"path"}.
     */
    public static void copyFileFromAssets(String data, String callbackMethodName, BridgeCallback callBacks) {
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        String assetPath = (String) params.get("asset_path");
        if (assetPath == null) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("asset_path"));
            return;
        }
        Context context = AdSdk.GameContext.getContext();
        // The copy runs on AdSdk.executor to keep file IO off the caller's thread, and the answer
        // is handed back through AdSdk.handler.
        AdSdk.executor.execute(() -> {
            // assetPath also serves as the path under the files dir, so "data/a.json" is copied to
            // files/data/a.json.
            File file = new File(context.getFilesDir(), assetPath);
            String result;
            // Creates the folders of the asset path first; without them the FileOutputStream could
            // not create the file.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result = JsonResults.success(Collections.singletonMap("path", file.getAbsolutePath()));
            } catch (IOException e) {
                // Deletes a partly written file, so a failed copy leaves nothing behind.
                file.delete();
                result = JsonResults.error(e);
            }
            // result is assigned in both try and catch, so it is not effectively final; this copy
            // is what the posted lambda captures.
            String answer = result;
            AdSdk.handler.post(() -> GameBridge.nativeCallGame(callBacks, callbackMethodName, answer));
        });
    }

    private static File dir(String name) {
        return new File(AdSdk.GameContext.getContext().getFilesDir(), name);
    }
}
