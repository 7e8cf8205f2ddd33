/*
 * Receives the outcome of a request as either data or a code with a message.
 */
package app.callback;

/**
 * The answer of a request made outside Rx, given on the main thread.
 */
public interface ResultCallback {

    void onSuccess(String data);

    void onError(int code, String msg);
}
