/*
 * Lazily builds one shared Retrofit instance over an OkHttp client with 20-second connect, read
 * and write timeouts, and creates service interfaces from it. The constructor must build the
 * OkHttp client before Retrofit, because initRetrofit hands okHttpClient to the builder.
 * getInstance uses double-checked locking on the class.
 */
package adsdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit/OkHttpClient 单例，没有公共参数
 */
public class ApiClient {

    public static ApiClient instance;

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        initOkHttp();
        initRetrofit();
    }

    public final void initOkHttp() {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    public final void initRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://bp-ap.sdkhome.example/");
        // The RxJava2 adapter lets service methods return Observables, which Downloader subscribes
        // to.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(okHttpClient);
        retrofit = builder.build();
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }

}
