/*
 * Singleton entry point for HTTP calls. request sends GET as a query-string call and POST as a
 * form-encoded call on the shared Retrofit ApiService. It then passes the raw body through
 * ResponseTransformer, which waits on network state, parses JSON into an ApiResult of the given
 * type, maps failures to ApiException and delivers on the main thread. upload goes around
 * Retrofit: it sends a raw octet-stream POST with an UpToken authorization header through the
 * shared OkHttpClient and posts each outcome to AdSdk.handler.
 */
package app.net.impl;

import gamesdk.core.plugin.runtime.AdSdk;
import app.callback.ResultCallback;
import app.model.ApiException;
import app.model.ApiResult;
import app.net.ApiService;
import app.net.HttpMethod;
import app.net.rx.ResponseTransformer;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequester {

    /**
     * Set during class initialisation, so the first use of HttpRequester also builds the shared
     * client and Retrofit holders.
     */
    private static final ApiService apiService = RetrofitProvider.getApiService();

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, under its
     * class-initialisation lock.
     */
    private static class SingletonHolder {

        private static final HttpRequester INSTANCE = new HttpRequester();
    }

    public static HttpRequester getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> Observable<ApiResult<T>> request(String url, HttpMethod method, HashMap<String, Object> params, Class<T> typeOfT) {
        switch (method) {
            case GET:
                return getWithParams(url, params, typeOfT);
            case POST:
                return postWithParams(url, params, typeOfT);
            default:
                return Observable.error(new ApiException(-1, "HttpMethod not support"));
        }
    }

    private <T> Observable<ApiResult<T>> getWithParams(String url, HashMap<String, Object> params, Class<T> typeOfT) {
        return apiService
            .getQuery(url, params)
            .compose(ResponseTransformer.create(typeOfT));
    }

    private <T> Observable<ApiResult<T>> postWithParams(String url, HashMap<String, Object> params, Class<T> typeOfT) {
        return apiService
            .postForm(url, params)
            .compose(ResponseTransformer.create(typeOfT));
    }

    public void upload(String url, String token, String data, ResultCallback callback) {

        // A null media type means the body supplies no Content-Type, so the explicit header below
        // provides it; the string is encoded as UTF-8.
        RequestBody body = RequestBody.create(null, data);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type","application/octet-stream")
                .addHeader("Authorization", "UpToken " + token)
                .post(body)
                .build();

        // enqueue runs these callbacks on an OkHttp worker thread, so each result is re-posted to
        // AdSdk.handler before it reaches the callback.
        RetrofitProvider.getHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                AdSdk.handler.post(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if(callback == null) {
                    // The response is closed even when nobody is listening, so that its connection
                    // is released.
                    response.close();
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    // For a non-2xx status the callback gets the HTTP code and the reason phrase,
                    // for example 403 with "Forbidden".
                    AdSdk.handler.post(() -> callback.onError(response.code(), response.message()));
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    // string() reads the entire body and closes it; a null body is reported to
                    // onSuccess as the literal placeholder text.
                    String json = body == null ? "empty response body" : body.string();
                    AdSdk.handler.post(() -> callback.onSuccess(json));
                } catch (IOException e) {
                    e.printStackTrace();
                    AdSdk.handler.post(() -> callback.onError(-1, e.getMessage()));
                }
            }
        });
    }

}
