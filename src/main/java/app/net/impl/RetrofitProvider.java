/*
 * Lazily builds one shared OkHttpClient and one Retrofit-backed ApiService through nested holder
 * classes, each created on first access. Retrofit reuses that same client, so the Retrofit calls
 * and HttpRequester.upload share its 12-second connect, read and write timeouts. Gson converts
 * bodies, and the RxJava2 adapter turns calls into Observables.
 */
package app.net.impl;

import app.net.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    public static OkHttpClient getHttpClient() {
        return ClientHolder.client;
    }

    public static ApiService getApiService() {
        return ApiServiceHolder.apiService;
    }

    private static final class ApiServiceHolder {
        private static final ApiService apiService = RetrofitHolder.retrofit.create(ApiService.class);
    }

    private static final class RetrofitHolder {
        private static final String BASE_URL = "https://127.0.0.1/";
        /**
         * 以rxJava2Call适配器为例
         */
        private static final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(ClientHolder.client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    private static final class ClientHolder {
        /**
         * Applied separately to each phase, so a slow request can run past 12 seconds in total as
         * long as no single connect, read or write stalls that long.
         */
        private static final int TIMEOUT_SECONDS = 12;

        private static final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

}
