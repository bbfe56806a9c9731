package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The response of HttpConnector's GET; close() ends the connection.
 */
public class HttpUrlConnectionResponse implements HttpResponse {
    private final HttpURLConnection conn;

    public HttpUrlConnectionResponse(HttpURLConnection conn) {
        this.conn = conn;
    }

    /**
     * Any 2xx code counts as success. An I/O error while reading the code counts as failure rather
     * than being thrown.
     */
    @Override
    public boolean isSuccessful() {
        try {
            int code = conn.getResponseCode();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null on any I/O error. The stream is closed either way.
     */
    @Nullable
    @Override
    public String readText() {
        try (InputStream in = openStream()) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        return conn.getInputStream();
    }

    /**
     * Null both when there is no error stream and when reading it fails.
     */
    @Nullable
    @Override
    public String error() {
        try (InputStream in = conn.getErrorStream()) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void close() {
        conn.disconnect();
    }

    /**
     * Collects every byte first and decodes once as UTF-8, so a multi-byte character split across
     * two 4096-byte reads stays whole.
     */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
