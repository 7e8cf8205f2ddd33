/*
 * Sends GET or form POST requests through the Retrofit service from RetrofitProvider, and hands
 * the body's text, or a status and message, to an HttpCallback.
 */
package game.sdk.lib.core.net.http;

import android.annotation.SuppressLint;

import app.net.impl.RetrofitProvider;
import game.sdk.lib.core.net.http.callback.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Plain HTTP requests of the game: the answer's body as text, on the main thread.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void get(String url, HttpCallback<String> callback) {
        send(RetrofitProvider.getApiService().getQuery(url, new HashMap<>()), callback);
    }

    /**
     * Sends params as a form.
     */
    public void post(String url, HashMap<String, Object> params, HttpCallback<String> callback) {
        send(RetrofitProvider.getApiService().postForm(url, params), callback);
    }

    @SuppressLint("CheckResult")
    private void send(Observable<ResponseBody> request, HttpCallback<String> callback) {
        // The body is read into a String upstream of observeOn, so that happens on the io thread;
        // only the callbacks run on the main thread.
        request.map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> {
                    // An HttpException means the server answered with an error status, and its
                    // code and message are passed on; anything else, such as a network failure,
                    // becomes -1.
                    if (e instanceof HttpException) {
                        callback.onFailure(((HttpException) e).code(), ((HttpException) e).message());
                    } else {
                        callback.onFailure(-1, String.valueOf(e.getMessage()));
                    }
                });
    }
}
