package com.vivo.mobilead.network;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/** Gives HTTPS connections a TLS socket factory that checks certificates with the system trust store. */
public final class SslUtils {
    private SslUtils() {
    }

    public static void configure(HttpsURLConnection connection) {
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            // Null arguments select the default key managers, trust managers and random source.
            tls.init(null, null, null);
            connection.setSSLSocketFactory(tls.getSocketFactory());
        } catch (GeneralSecurityException e) {
            // The connection keeps its default factory, and the request still goes ahead.
            com.vivo.mobilead.util.Logger.e("SslUtils", "TLS unavailable, default factory kept", e);
        }
    }
}
