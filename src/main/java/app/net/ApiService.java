/*
 * Retrofit interface in which every method takes its target through @Url and returns the raw
 * ResponseBody as an RxJava2 Observable, leaving parsing to the caller. Query and form parameters
 * travel in maps. The body-based calls take a prebuilt RequestBody, and upload sends a single
 * multipart part. Nothing is sent until the returned Observable is subscribed.
 */
package app.net;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 使用RxJava2方式请求网络
 */
public interface ApiService {

    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> getStream(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    @GET
    Observable<ResponseBody> getQuery(@Url String url, @QueryMap HashMap<String, Object> params);

    @POST
    @FormUrlEncoded
    Observable<ResponseBody> postForm(@Url String url, @FieldMap HashMap<String, Object> params);

    @DELETE
    Observable<ResponseBody> delete(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    @PUT
    Observable<ResponseBody> putBody(@Url String url, @Body RequestBody body);

    @PUT
    @FormUrlEncoded
    Observable<ResponseBody> putForm(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    @POST
    @Multipart
    Observable<ResponseBody> uploadMultipart(
            @Url String url,
            @Part MultipartBody.Part file
    );

}
