package com.vivo.mobilead.network

import com.sun.net.httpserver.HttpServer
import com.vivo.mobilead.config.ConfigCenter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class VivoNetworkTest {
    @Test
    fun cacheCheckAnswersForItsOwnUrl() {
        // Each URL gets its own config, so a request reads the cache flag from its own URL's
        // config.
        ConfigCenter.getInstance().update("http://a/x", JSONObject("""{"cache":true}"""))
        ConfigCenter.getInstance().update("http://a/y", JSONObject("""{"cache":false}"""))
        val got = mutableListOf<Boolean?>()
        val callback = ResultCallback<CacheCheckRequest.CacheResult> { got += it.enabled }
        // A key that is absent from the URL's config yields null.
        for ((url, key) in listOf("http://a/x" to "cache", "http://a/y" to "cache", "http://a/x" to "other")) {
            val request = CacheCheckRequest(url, callback)
            request.deliverResult(request.parseResponse(RequestParams(key)))
        }
        assertEquals(listOf(true, false, null), got)
    }

    @Test
    fun reportSenderTellsSuccessByStatus() {
        // Port 0 takes any free port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var method = ""
        server.createContext("/") { ex ->
            method = ex.requestMethod
            // A length of -1 sends no body; only /ok answers 204.
            ex.sendResponseHeaders(if (ex.requestURI.path == "/ok") 204 else 500, -1); ex.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            assertTrue(ReportSender().sendReport("$base/ok"))
            assertEquals("GET", method)
            assertFalse(ReportSender().sendReport("$base/fail"))
        } finally {
            server.stop(0)
        }
        // With the server stopped the connection fails, and that counts as no success too.
        assertFalse(ReportSender().sendReport("$base/ok"))
    }
}
