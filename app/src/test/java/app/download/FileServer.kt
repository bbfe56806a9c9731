package app.download

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A loopback server of one body, with Range support on or off, a failing mode and a slow mode. */
class FileServer(val body: ByteArray) {
    @Volatile var ranges = true
    @Volatile var failStatus = 0
    @Volatile var slow = false
    /** the Range header of each request, "" when absent */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    /**
     * Port 0 lets the system pick a free port. url reads the port that was bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/f.bin"

    init {
        // A cached pool serves parallel segment requests at the same time.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex ->
            try {
                val range = ex.requestHeaders.getFirst("Range")
                requests.add(range ?: "")
                if (failStatus != 0) {
                    // A length of -1 sends the status with no body.
                    ex.sendResponseHeaders(failStatus, -1)
                    return@createContext
                }
                var from = 0
                var to = body.size - 1
                // "bytes=N-" has no end, so it runs to the last byte. With the 1,500,000-byte
                // body, "bytes=1000000-" gets 206 with "bytes 1000000-1499999/1500000" and 500,000
                // bytes.
                val m = range?.let { Regex("bytes=(\\d+)-(\\d*)").matchEntire(it) }
                if (ranges && m != null) {
                    from = m.groupValues[1].toInt()
                    // An end past the body is cut to the last byte.
                    if (m.groupValues[2].isNotEmpty()) to = minOf(to, m.groupValues[2].toInt())
                    ex.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
                    ex.sendResponseHeaders(206, (to - from + 1).toLong())
                } else {
                    // With ranges off, from stays 0 and the whole body goes out, even when a Range
                    // was sent.
                    ex.sendResponseHeaders(200, body.size.toLong())
                }
                var pos = from
                while (pos <= to) {
                    // Chunks are 16 KiB at most and flushed one by one, so the client sees
                    // progress in steps.
                    val n = minOf(16 * 1024, to - pos + 1)
                    ex.responseBody.write(body, pos, n)
                    ex.responseBody.flush()
                    pos += n
                    if (slow) Thread.sleep(50)
                }
            } catch (e: IOException) {
                // the client went away
            } finally {
                // Closed in every case, including after the client disconnects, so no exchange is
                // left open.
                ex.close()
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
