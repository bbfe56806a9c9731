package com.mivono.data_core.helper

import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.model.ApiResponse
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {
    /**
     * The setting that points every base URL at another host (the backend stand-in on this machine), e.g.
     * -Dkljyds.backend=http://127.0.0.1:8080. The paths stay as the base URLs name them.
     */
    const val BACKEND = "kljyds.backend"

    /**
     * Built once on first use, so the backend property is read only then, and setting it later has
     * no effect.
     */
    private val client: OkHttpClient by lazy {
        val backend = System.getProperty(BACKEND)?.let { HttpUrl.get(it) }
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .apply {
                // Only scheme, host and port change; path and query stay. Added before Common, so
                // this runs first and Common's parameters land on the rewritten URL.
                if (backend != null) addInterceptor { chain ->
                    val url = chain.request().url().newBuilder()
                        .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
            .addInterceptor(Common)
            .build()
    }

    fun newRetrofit(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonHelper.gson))
        .build()

    /** Runs a request and unwraps its envelope; failures come out as the data_core exceptions. */
    suspend fun <T> request(block: suspend () -> ApiResponse<T>): T {
        // Every failure of the call, an HTTP error status included, leaves through toException. A
        // CancellationException passes through unchanged, because toException returns other
        // exceptions as they are.
        val response = try {
            block()
        } catch (e: Exception) {
            throw toException(e)
        }
        if (response.code != 0) throw ServerException(response.code, response.msg)
        // The data is cast, not converted; a success with no data returns null.
        @Suppress("UNCHECKED_CAST")
        return response.data as T
    }

    /**
     * HTTP status 500 and up gives ServerException, any other HTTP error ClientException, and I/O
     * failures NetworkException. Other exceptions pass as they are; a Throwable that is no
     * Exception is wrapped.
     */
    fun toException(e: Throwable): Exception = when (e) {
        is HttpException -> {
            // The msg of an enveloped error body is preferred. With no body, or a body that is not
            // an envelope, the HTTP status message is used instead.
            val msg = e.response()?.errorBody()?.string()?.let {
                runCatching { GsonHelper.toEntity(it, ApiResponse::class.java).msg }.getOrNull()
            } ?: e.message()
            if (e.code() >= 500) ServerException(e.code(), msg) else ClientException(e.code(), msg)
        }
        is IOException -> NetworkException("网络异常，请检查网络后重试", e)
        is Exception -> e
        else -> RuntimeException(e)
    }
}
