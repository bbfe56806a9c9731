package app.core

import com.mivono.data_core.interceptor.Common

/**
 * With no headers, the dropped character is the "?" itself, leaving the url unchanged.
 */
object UrlParamBuilder {

    // Appends every common header as a query parameter and drops the trailing separator
    fun appendCommonParams(url: String) =
        (url + "?" + Common.headers.entries.joinToString("", transform = {
            "${it.key}=${it.value}&"
        })).let { it.substring(0, it.length - 1) }
}
