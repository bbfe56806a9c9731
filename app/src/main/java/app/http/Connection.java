package app.http;

import app.buffer.BufferPool;
import app.buffer.DataBuffer;
import app.util.HttpHeaders;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request of a download worker, over HttpURLConnection on its own thread. The listener
 * hears, in order: a redirect, shouldContinue once the headers are in, the body in buffers, then
 * onComplete; or onConnectionError; or onCancelled once cancel() was called.
 */
public class Connection {
    /** the request failed before or while the body was read */
    public static final int ERROR_IO = 611;
    /** the body ended before its Content-Length */
    public static final int ERROR_SHORT_BODY = 613;

    public interface Listener {
        /** The listener owns the buffer from here on. */
        void onData(DataBuffer buffer);

        void onRedirected(String url);

        void onCancelled(Connection connection);

        /** Called once the response headers are read; false stops the connection. */
        boolean shouldContinue();

        void onConnectionError(int code, String message);

        void onComplete(Connection connection);
    }

    private final Listener listener;
    private final Map<String, String> requestHeaders = new HashMap<>();
    private String url;
    private HttpMethod method = HttpMethod.GET;
    private byte[] postBody;
    private Proxy proxy;
    private int connectTimeout;
    private int readTimeout;
    /**
     * Volatile so a limit set from another thread applies on the next pass of the read loop.
     */
    private volatile long expectRecvLen = -1;
    private volatile boolean canceled;
    /**
     * Volatile so cancel on another thread sees the connection that run opened.
     */
    private volatile HttpURLConnection conn;
    private int responseCode = -1;
    private long contentLength = -1;
    private long contentRangeLength = -1;
    private final HashMap<String, String> responseHeaders = new HashMap<>();

    public Connection(Listener listener) {
        this.listener = listener;
    }

    public void setTimeout(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /** A "host:port" HTTP proxy. */
    public void setProxy(String hostPort) {
        // lastIndexOf keeps colons inside the host, so "::1:8080" gives host "::1" and port 8080.
        // A string with no colon throws from substring.
        int colon = hostPort.lastIndexOf(':');
        proxy = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1))));
    }

    public void addHeader(String name, String value) {
        requestHeaders.put(name, value);
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setPostBody(byte[] body) {
        this.postBody = body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Stops reading once this many body bytes arrived; <= 0 reads to the end. */
    public void setExpectRecvLen(long len) {
        expectRecvLen = len;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** The Content-Length, or -1 when unknown. */
    public long getContentLength() {
        return contentLength;
    }

    /** The total of the Content-Range, or -1 when absent or "*". */
    public long getContentRangeLength() {
        return contentRangeLength;
    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /** Starts the request on a new thread and returns at once. */
    public void execute() {
        // Each call starts a new thread, and every listener call happens on that thread.
        new Thread(this::run, "DownloadConnection").start();
    }

    public void cancel() {
        // The flag is set before disconnect, so a read failing because of the disconnect is
        // reported as onCancelled.
        canceled = true;
        HttpURLConnection c = conn;
        if (c != null) {
            c.disconnect();
        }
    }

    private void run() {
        try {
            conn = (HttpURLConnection) (proxy == null ? new URL(url).openConnection() : new URL(url).openConnection(proxy));
            // This catches a cancel that came while conn was still null and disconnect was
            // skipped.
            if (canceled) {
                listener.onCancelled(this);
                return;
            }
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == HttpMethod.POST && postBody != null) {
                conn.setDoOutput(true);
                // Closing the stream finishes the body before the response is read.
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(postBody);
                }
            }
            responseCode = conn.getResponseCode();
            // After getResponseCode, getURL holds the address reached through any redirects
            // HttpURLConnection followed.
            String finalUrl = conn.getURL().toString();
            // Compared as strings, so any textual difference from url counts as a redirect.
            if (!finalUrl.equals(url)) {
                listener.onRedirected(finalUrl);
            }
            readHeaders();
            if (canceled) {
                listener.onCancelled(this);
                return;
            }
            // A false answer disconnects and ends without any further listener call.
            if (!listener.shouldContinue()) {
                conn.disconnect();
                return;
            }
            readBody();
        } catch (IOException | RuntimeException e) {
            // After cancel, a failure caused by the disconnect is reported as a cancellation, not
            // as ERROR_IO.
            if (canceled) {
                listener.onCancelled(this);
            } else {
                listener.onConnectionError(ERROR_IO, e.toString());
            }
        }
    }

    private void readHeaders() {
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            // Skips the status line, whose key is null. Keeps only the first value of a repeated
            // header.
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                responseHeaders.put(header.getKey(), header.getValue().get(0));
            }
        }
        // This is -1 when the header is missing or cannot be parsed.
        contentLength = conn.getContentLengthLong();
        HttpHeaders.ContentRange range = HttpHeaders.parseContentRange(conn.getHeaderField("Content-Range"));
        contentRangeLength = range == null ? -1 : range.total;
    }

    private void readBody() throws IOException {
        long received = 0;
        try (InputStream in = conn.getInputStream()) {
            while (!canceled) {
                long expect = expectRecvLen;
                // The limit is read on every pass and checked before each read, so the last buffer
                // can overshoot. With a limit of 100 and reads of 64 bytes, 128 bytes arrive.
                if (expect > 0 && received >= expect) {
                    break;
                }
                DataBuffer buffer = BufferPool.obtain();
                int n = in.read(buffer.data, 0, buffer.data.length);
                if (n < 0) {
                    BufferPool.release(buffer);
                    // A short body counts as an error only when the length is known. With -1, any
                    // end is a normal finish.
                    if (contentLength >= 0 && received < contentLength) {
                        listener.onConnectionError(ERROR_SHORT_BODY, "body ended at " + received + " of " + contentLength);
                        return;
                    }
                    break;
                }
                buffer.length = n;
                received += n;
                listener.onData(buffer);
            }
        } finally {
            // Runs on every exit. An exception still reaches the catch in run after the
            // disconnect.
            conn.disconnect();
        }
        // A cancel that stops the loop without an exception is reported here.
        if (canceled) {
            listener.onCancelled(this);
        } else {
            listener.onComplete(this);
        }
    }
}
