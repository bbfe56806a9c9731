package app.net;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Opens a GET request and hands back its response.
 */
public interface IHttpConnector {
    /**
     * The result is never null; a request that can't be opened surfaces as IOException.
     */
    @NonNull
    HttpResponse open(@NonNull String url) throws IOException;
}
