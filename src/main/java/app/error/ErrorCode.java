/*
 * Each constant pairs a numeric code, from 1000 up, with a short English message.
 */
package app.error;

/**
 * The codes a failed request of app.net ends with.
 */
public enum ErrorCode {
    ERROR_UNKNOWN(1000, "unknown error"),
    ERROR_JSON_PARSE(1001, "json parse error"),
    ERROR_NET_NOT_CONNECTION(1002, "network not connected");

    public final int code;
    public final String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
