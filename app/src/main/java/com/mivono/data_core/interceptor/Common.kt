package com.mivono.data_core.interceptor

import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * What every request carries: [headers] go as HTTP headers (the web pages get them as query parameters, see
 * UrlParamBuilder), [params] as query parameters. The access key of the last sign-in is read from storage per request.
 */
object Common : Interceptor {
    /**
     * Read once, when Common is first used, so DeviceInfo and the stored oaid must be set before
     * the first request. Entries that are null are sent as no header at all.
     */
    val headers: MutableMap<String, String?> = mutableMapOf(
        "os" to "android",
        "appVersion" to "1.0.2",
        "channel" to DeviceInfo.getChannel(),
        "deviceId" to DeviceInfo.getDeviceId(),
        "androidId" to DeviceInfo.getAndroidId(),
        "mac" to DeviceInfo.getMac(),
        "ua" to System.getProperty("http.agent"),
        "oaid" to CoreMMKV.mmkv.decodeString("oaid", "")
    )
    val params: MutableMap<String, String?> = mutableMapOf()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
        // setQueryParameter replaces any parameter of the same name that the request already
        // carries.
        params.forEach { (k, v) -> if (v != null) url.setQueryParameter(k, v) }
        val builder = request.newBuilder().url(url.build())
        headers.forEach { (k, v) -> if (v != null) builder.header(k, v) }
        // Read on every request, so a new sign-in takes effect at once. A missing or empty key
        // sends no header.
        CoreMMKV.mmkv.decodeString(ACCESS_KEY, null)?.takeIf { it.isNotEmpty() }?.let { builder.header(ACCESS_KEY, it) }
        return chain.proceed(builder.build())
    }

    const val ACCESS_KEY = "accessKey"
}
