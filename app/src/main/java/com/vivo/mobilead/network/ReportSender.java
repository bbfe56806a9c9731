/*
 * Sends one GET to a report URL and returns whether the server answered with a 2xx or 3xx status.
 * It sets a user agent and ten-second timeouts, gives HTTPS connections extra SSL setup, and
 * disconnects when done.
 */
package com.vivo.mobilead.network;

import android.content.Context;

import com.vivo.mobilead.manager.SdkManager;
import com.vivo.mobilead.util.DeviceInfo;
import com.vivo.mobilead.util.Logger;
import com.vivo.mobilead.util.NetworkUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ReportSender extends BaseTask {

    public boolean sendReport(String requestUrl) {
        Context context = SdkManager.getInstance().getContext();
        // With no context, the network check is skipped and the request is still tried.
        if (context != null) {
            if(NetworkUtils.isNetworkUnavailable(SdkManager.getInstance().getContext())){
                return false;
            }
        }

        boolean success = false;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(requestUrl);
            conn = openConnection(url);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setDoOutput(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-agent", DeviceInfo.getInstance().getUserAgent());

            int resCode = conn.getResponseCode();
            Logger.d("ReporterUrlConnection", "http resp code = " + resCode);
            // Redirect codes count as success too; for example, 302 gives true, while 404 or 500
            // gives false.
            if (resCode >= 200 && resCode <= 399) {
                success = true;
            }

        } catch (EOFException e) {
            Logger.e("ReporterUrlConnection", "EOFException happens, ", e);
        } catch (IOException e) {
            Logger.e("ReporterUrlConnection", "IOException happens, ", e);
        } catch (Exception e) {
            Logger.e("ReporterUrlConnection", "Exception happens, ", e);
        } finally {
            // Disconnect errors are caught so they cannot replace the computed result.
            try {
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
                Logger.e("ReporterUrlConnection", "doRequestReport finally IOException error " + e);
            }
        }
        return success;
    }
    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Only HTTPS connections get the extra SSL setup; plain HTTP connections are used as
        // opened.
        if (connection instanceof HttpsURLConnection) {
            SslUtils.configure((HttpsURLConnection) connection);
        }
        return connection;
    }
}
