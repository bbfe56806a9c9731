package com.elravo.adn.extend.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.elravo.sdk.business.engine.AdEngine
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class StrategyValidatorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun validStrategyPreloadsItsIcons() {
        // The engine is started before validating, as at app start-up.
        AdEngine.init(app)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request under this path gets the same 3 bytes. close ends the exchange.
        server.createContext("/icon.png") { ex -> ex.sendResponseHeaders(200, 3); ex.responseBody.write(byteArrayOf(1, 2, 3)); ex.close() }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/icon.png"
        try {
            // An empty content title fails validation.
            assertFalse(StrategyValidator.validateStrategyJson(app, """{"border":{"height":5},"contents":[{"title":""}]}"""))
            // A border height of 0 fails, even with a title.
            assertFalse(StrategyValidator.validateStrategyJson(app, """{"border":{"height":0},"contents":[{"title":"t"}]}"""))
            assertTrue(StrategyValidator.validateStrategyJson(app,
                """{"border":{"height":5},"contents":[{"title":"t"}],"icons":[{"image_url":"$url"}]}"""))
            // The icon preload runs in the background. This polls up to 10 s for the cached file.
            val end = System.currentTimeMillis() + 10000
            while (ImageLoadUtils.getLocalPath(app, url) == null && System.currentTimeMillis() < end) Thread.sleep(20)
            assertNotNull(ImageLoadUtils.getLocalPath(app, url))
            // The cached file holds exactly the bytes served.
            assertTrue(File(ImageLoadUtils.getLocalPath(app, url)!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        } finally {
            server.stop(0)
        }
    }
}
