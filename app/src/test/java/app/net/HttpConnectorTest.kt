package app.net

import app.download.FileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpConnectorTest {
    @Test fun getReadsTheBodyOrReportsTheFailure() {
        val server = FileServer("hello".toByteArray())
        try {
            // use closes the response after each check.
            HttpConnector().open(server.url).use {
                assertTrue(it.isSuccessful)
                assertEquals("hello", it.readText())
            }
            // The mode is read per request, so only the second request gets 404, with no body.
            server.failStatus = 404
            HttpConnector().open(server.url).use { assertFalse(it.isSuccessful) }
        } finally {
            server.stop()
        }
    }
}
