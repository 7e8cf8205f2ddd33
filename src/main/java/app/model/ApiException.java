/*
 * Error that carries a numeric code and a message in public fields; only the two-argument
 * constructor also sets the Throwable message.
 */
package app.model;

public class ApiException extends Throwable {
    public int code;
    public String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public ApiException(ApiResult result) {
        this.code = result.code;
        this.msg = result.msg;
    }
}
