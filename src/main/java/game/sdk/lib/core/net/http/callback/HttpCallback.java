/*
 * Gets the outcome of one HttpClient request: the data on success, or a code and message on
 * failure.
 */
package game.sdk.lib.core.net.http.callback;

/**
 * The answer of an {@link game.sdk.lib.core.net.http.HttpClient} request, on the main thread.
 */
public interface HttpCallback<T> {

    void onSuccess(T data);

    /**
     * @param code the HTTP status, or -1 when no answer came
     */
    void onFailure(int code, String msg);
}
