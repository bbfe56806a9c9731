package app.core;

import app.fileio.AsyncFileWriter;
import app.fileio.IoWriter;
import app.http.Connection;

/**
 * What every download worker is built with: how it writes the file, how it connects, and the
 * proxy ("host:port") it may use.
 */
public class DownloadConfig {
    public interface WriterFactory {
        IoWriter create(DownloadRequest request);
    }

    public interface ConnectionFactory {
        Connection create(Connection.Listener listener, DownloadRequest request);
    }

    /**
     * The default ignores the request and makes a new AsyncFileWriter each time; a custom factory
     * can read the request.
     */
    public WriterFactory writerFactory = request -> new AsyncFileWriter();
    public ConnectionFactory connectionFactory = (listener, request) -> new Connection(listener);
    public String proxy;

    public WriterFactory getWriterFactory() {
        return writerFactory;
    }

    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    public String getProxy() {
        return proxy;
    }
}
