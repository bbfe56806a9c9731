package app.core

import com.mivono.data_core.interceptor.Common

/**
 * With no headers, the dropped character is the separator itself, leaving the url unchanged.
 */
object UrlParamBuilder {

    // Appends every common header as a query parameter, after "&" when the url already has a
    // query, and drops the trailing separator
    fun appendCommonParams(url: String) =
        (url + (if ("?" in url) "&" else "?") + Common.headers.entries.joinToString("", transform = {
            "${it.key}=${it.value}&"
        })).let { it.substring(0, it.length - 1) }
}
