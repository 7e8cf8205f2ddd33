package app.model;

/**
 * A server's answer: {"code":int,"msg":String,"data":T}.
 */
public class ApiResult<T> {

    public int code;
    public String msg;
    public T data;
}
