/*
 * Turns a Retrofit raw-body stream into ApiResult<T> values. apply first subscribes to
 * NetworkUtil.observeNetwork, and BooleanMapper swaps each emission for the wrapped request, so
 * the request is subscribed once per network-state emission. JsonBodyParser parses each body with
 * Gson into an ApiResult of typeOfT. errorMapper rewrites any failure into an ApiException
 * carrying an ErrorCode. Work runs on the io scheduler and results arrive on the Android main
 * thread.
 */
package app.net.rx;

import gamesdk.core.plugin.runtime.AdSdk;
import app.error.ErrorCode;
import app.model.ApiException;
import app.model.ApiResult;
import app.util.NetworkUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ResponseTransformer<T> implements ObservableTransformer<ResponseBody, ApiResult<T>> {

    /**
     * The type data is parsed into.
     */
    private final Class<T> typeOfT;

    private ResponseTransformer(Class<T> typeOfT) {
        this.typeOfT = typeOfT;
    }

    /**
     * Returns a raw type, so the T a caller gets is not checked; data is parsed as Gson parses
     * an Object.
     */
    public static ResponseTransformer create() {
        return new ResponseTransformer<>(Object.class);
    }

    /**
     * Parses data into typeOfT.
     */
    public static <T> ResponseTransformer<T> create(Class<T> typeOfT) {
        return new ResponseTransformer<>(typeOfT);
    }

    @NonNull
    @Override
    public ObservableSource<ApiResult<T>> apply(@NonNull Observable<ResponseBody> upstream) {
        // AdSdk.GameContext supplies the Context that the network watcher needs; errors from any
        // stage, the watcher included, flow into errorMapper.
        return NetworkUtil
                .observeNetwork(AdSdk.GameContext.getContext())
                .flatMap(new BooleanMapper(upstream))
                .flatMap(new JsonBodyParser<T>(typeOfT))
                .onErrorResumeNext(errorMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The checks run in order: an ApiException passes through unchanged, so errors already wrapped
     * by JsonBodyParser are not rewritten a second time. Gson parse errors come next, then HTTP
     * and socket failures, then everything else. For example, a SocketTimeoutException or an
     * HttpException for a 500 both become ERROR_NET_NOT_CONNECTION.
     */
    private static <T> Function<Throwable, ? extends ObservableSource<? extends T>> errorMapper() {
        return new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (throwable instanceof ApiException) return Observable.error(throwable);
                if (throwable instanceof JsonParseException
                        || throwable instanceof MalformedJsonException) {
                    // When Gson wraps an underlying exception its message is reported; otherwise
                    // the generic parse message is used.
                    String msg = throwable.getCause() == null
                            ? ErrorCode.ERROR_JSON_PARSE.msg
                            : throwable.getCause().getMessage();
                    return Observable.error(
                            new ApiException(ErrorCode.ERROR_JSON_PARSE.code, msg)
                    );
                }
                if (throwable instanceof HttpException
                        || throwable instanceof UnknownHostException
                        || throwable instanceof ConnectException
                        || throwable instanceof SocketTimeoutException) {
                    return Observable.error(new ApiException(
                            ErrorCode.ERROR_NET_NOT_CONNECTION.code,
                            ErrorCode.ERROR_NET_NOT_CONNECTION.msg));
                }
                // The generic unknown-error message is kept only when there is no cause; with a
                // cause, the outer exception's toString is reported instead.
                return Observable.error(
                    new ApiException(
                            ErrorCode.ERROR_UNKNOWN.code,
                            throwable.getCause() == null
                                    ? ErrorCode.ERROR_UNKNOWN.msg
                                    : throwable.toString())
                );
            }
        };
    }

    /**
     * 将json字符串解析为{@link ApiResult}
     */
    private static class JsonBodyParser<T> implements Function<ResponseBody, Observable<ApiResult<T>>> {

        private final Class<T> typeOfT;

        JsonBodyParser(Class<T> typeOfT) {
            this.typeOfT = typeOfT;
        }

        @Override
        public Observable<ApiResult<T>> apply(@NonNull ResponseBody body) throws Exception {
            try {
                return Observable.just(
                     new Gson().<ApiResult<T>>fromJson(
                        body.string(),
                        TypeToken.getParameterized(ApiResult.class, typeOfT).getType()
                     )
                );
            } catch (Exception e) {
                // Any exception here, including an I/O failure while reading, becomes
                // ERROR_JSON_PARSE; errorMapper then passes it on unchanged.
                String msg = e.getCause() == null
                           ? ErrorCode.ERROR_JSON_PARSE.msg
                           : e.getCause().getMessage();
                return Observable.error(
                    new ApiException(ErrorCode.ERROR_JSON_PARSE.code, msg)
                );
            }
        }
    }

}
