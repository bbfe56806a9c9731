package adsdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import q9.n_2;
import r9.h_2;

/**
 * Retrofit/OkHttpClient 单例，没有公共参数
 */
public class ApiClient {

    public static ApiClient instance;

    public n_2 retrofit;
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
        n_2.b_2 builder = new n_2.b_2();
        builder.c("http://bp-ap.sdkhome.example/");
        builder.a(h_2.d());
        builder.g(okHttpClient);
        retrofit = builder.e();
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.d(tClass);
    }

}
