package adsdk

import android.os.Looper
import app.core.PermissionBootstrap
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sun.net.httpserver.HttpServer
import com.valmerio.kljyds.application.App
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A loopback server the ad SDK's hosts point at (adsdk.host); it keeps each request body and serves [files]. */
class HitServer(private val files: Map<String, ByteArray> = emptyMap()) {
    val bodies = CopyOnWriteArrayList<String>()
    /**
     * Port 0 picks a free port; base reads it back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            val file = files[ex.requestURI.path]
            // A length of -1 sends no response body; unknown paths get 500.
            ex.sendResponseHeaders(if (file == null) 500 else 200, file?.size?.toLong() ?: -1)
            file?.let { ex.responseBody.write(it) }
            ex.close()
        }
        start()
    }
    val base = "http://127.0.0.1:${server.address.port}/"

    init {
        // Set before any SDK call reads the host; stop clears it so tests do not share one.
        System.setProperty("adsdk.host", base)
    }

    /** Waits (a few seconds at most, running the main looper) for a request body holding [text]. */
    fun await(text: String): Boolean = waitFor { bodies.any { text in it } }

    fun stop() {
        server.stop(0)
        System.clearProperty("adsdk.host")
    }
}

/** Runs the main looper until [done] holds, for a few seconds at most. */
fun waitFor(done: () -> Boolean): Boolean {
    // Capped at 5000 ms; the main looper is idled on each turn so main-thread callbacks can run.
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/**
 * Starts the app's analytics as after consent, for this test's app (the SDK keeps one instance per application, and
 * each test has an app of its own), and collects each event tracked: its name and properties.
 */
fun trackedEvents(): List<Pair<String, JSONObject>> {
    // Reset so that initSensorsAnalytics runs again for this test's app.
    PermissionBootstrap.sdkInitialized = false
    PermissionBootstrap.initSensorsAnalytics()
    val events = CopyOnWriteArrayList<Pair<String, JSONObject>>()
    // Returning true lets each event go on to be tracked.
    SensorsDataAPI.sharedInstance(App.getInstance()).setTrackEventCallBack { name, properties -> events += name to properties; true }
    return events
}
